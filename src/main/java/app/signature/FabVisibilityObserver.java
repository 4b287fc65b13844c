package app.signature;

import android.view.View;

import com.cytatec.utility.pdftool.signpdf.SignaturePlacementFragment;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.List;

import kotlin.Unit;
import app.core.FunctionMarker;
import app.functions.UnaryFunction;
import app.layouts.PlacementBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the action button only while placements exist; kind affects only the value passed to the
 * base constructor.
 */
public final class FabVisibilityObserver extends Lambda<Object> implements FunctionMarker, UnaryFunction {

    public final SignaturePlacementFragment fragment;

    public FabVisibilityObserver(SignaturePlacementFragment fragment,int kind) {
        super(kind == 1 ? 1 : 5);
        this.fragment=fragment;
    }

    @Override
    public Object invoke(Object obj) {
        List it = (List) obj;
        PlacementBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        View fab = (ExtendedFloatingActionButton) binding.fab;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // `^ true` negates isEmpty: a non-empty list gives 0 (VISIBLE), an empty one 8 (GONE).
        fab.setVisibility(it.isEmpty() ^ true ? 0 : 8);
        return Unit.INSTANCE;
    }
}

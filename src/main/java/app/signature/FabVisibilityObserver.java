package app.signature;

import android.view.View;

import com.cytatec.utility.pdftool.signpdf.SignaturePlacementFragment;

import java.util.List;

import app.core.CoroutineIntrinsics;
import app.core.FunctionMarker;
import app.functions.UnaryFunction;
import app.layouts.PlacementBinding;
import app.runtime.Intrinsics;
import app.runtime.LambdaBase;

/**
 * Shows the action button only while placements exist; kind affects only the value passed to the
 * base constructor.
 */
public final class FabVisibilityObserver extends LambdaBase implements FunctionMarker, UnaryFunction {

    public final SignaturePlacementFragment fragment;

    public FabVisibilityObserver(SignaturePlacementFragment fragment,int kind) {
        super(kind == 1 ? 1 : 5);
        this.fragment=fragment;
    }

    @Override
    public Object invoke(Object obj) {
        List it = (List) obj;
        PlacementBinding binding = fragment.binding;
        Intrinsics.c(binding);
        View fab = binding.btnSign;
        Intrinsics.e(it, "it");
        // A non-empty list shows the button, an empty one hides it.
        fab.setVisibility(!it.isEmpty() ? View.VISIBLE : View.GONE);
        return CoroutineIntrinsics.INSTANCE;
    }
}

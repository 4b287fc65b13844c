/*
 * Observer callback that shows the placement screen's sign button when it receives a non-empty
 * list, and hides it with GONE when the list is empty.
 */
package app.signature;

import android.view.View;

import com.cytatec.utility.pdftool.signpdf.SignaturePlacementFragment;

import java.util.List;

import kotlin.Unit;
import app.core.FunctionMarker;
import app.functions.UnaryFunction;
import app.layouts.PlacementBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FabVisibilityObserver extends Lambda<Object> implements FunctionMarker, UnaryFunction {

    public final SignaturePlacementFragment fragment;

    public FabVisibilityObserver(SignaturePlacementFragment fragment,int kind) {
        super(kind == 1 ? 1 : 5);
        this.fragment=fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The incoming value must be a List; any other type fails this cast.
        List it = (List) obj;
        // The fragment's binding must be set whenever a value arrives, since checkNotNull throws
        // on null.
        PlacementBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        View fab = binding.btnSign;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // A non-empty list shows the button, an empty one hides it.
        fab.setVisibility(!it.isEmpty() ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}

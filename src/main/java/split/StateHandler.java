/*
 * Observes two split-screen streams, chosen by kind. Kind 0 opens the folder picker when a
 * multi-file split state arrives. Any other kind shows a non-null value as a short toast.
 */
package split;

import android.widget.Toast;

import com.cytatec.utility.pdftool.splitpdf.SplitFixedFragment;
import com.cytatec.utility.pdftool.splitpdf.SplitState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** SplitFixedFragment observers: 0 the split files (then the folder picker), 1 an error message. */
public final class StateHandler extends Lambda implements Function1 {
    public final SplitFixedFragment fragment;
    public final int kind;

    public StateHandler(SplitFixedFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 0) {
            if (value instanceof SplitState.SplitPageRangeMultiFiles) {
                this.fragment.fileLauncher.launch(null);
            }
        } else if (value != null) {
            Toast.makeText(this.fragment.requireContext(), (String) value, Toast.LENGTH_SHORT).show();
            // Resetting the error to null keeps LiveData from redelivering the same message to a
            // re-attached observer. The null this triggers is skipped by the check above.
            this.fragment.getViewModel().errorState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}

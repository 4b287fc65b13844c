/*
 * Observer for SplitRangeFragment, chosen by kind. Kind 0 watches the split result: exactly one
 * file asks the document picker to create split_document.pdf, and any other count asks for a
 * folder. Any pending error is then shown once and cleared. Kind 1 watches the running flag and
 * disables the split button while it is TRUE.
 */
package split;

import android.widget.Toast;

import com.cytatec.utility.pdftool.splitpdf.SplitRangeFragment;
import com.cytatec.utility.pdftool.splitpdf.SplitState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * SplitRangeFragment observers: 0 the split result (one merged file goes to a document picker,
 * several files to a folder picker), 1 the running state (split button disabled meanwhile).
 */
public final class ItemObserver extends Lambda implements Function1 {
    public final SplitRangeFragment fragment;
    public final int kind;

    public ItemObserver(SplitRangeFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 0) {
            if (value instanceof SplitState.SplitPageRangeMultiFiles) {
                if (((SplitState.SplitPageRangeMultiFiles) value).files.size() == 1) {
                    this.fragment.pdfPickerLauncher.launch("split_document.pdf");
                } else {
                    this.fragment.resultLauncher.launch(null);
                }
            }
            // The error is checked on every call, whatever the value, and set back to null after
            // the toast so it is shown only once.
            String error = this.fragment.getViewModel().errorState.getValue();
            if (error != null) {
                Toast.makeText(this.fragment.requireContext(), error, Toast.LENGTH_SHORT).show();
                this.fragment.getViewModel().errorState.setValue(null);
            }
        } else if (this.fragment.binding != null) {
            // Boolean.TRUE.equals is false for null and for FALSE, so the button is enabled for
            // any value other than TRUE.
            this.fragment.binding.splitButton.setEnabled(!Boolean.TRUE.equals(value));
        }
        return Unit.INSTANCE;
    }
}

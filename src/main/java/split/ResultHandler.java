/*
 * Disables the split and fixed-pages buttons while the observed value is Boolean true. Any other
 * value, null included, enables both again.
 */
package split;

import com.cytatec.utility.pdftool.splitpdf.SplitFixedFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** SplitFixedFragment (kind 1): the buttons are disabled while a split runs. */
public final class ResultHandler extends Lambda implements Function1 {
    public final SplitFixedFragment fragment;
    public final int kind;

    public ResultHandler(SplitFixedFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Once the binding is null, updates that arrive late are skipped.
        if (this.fragment.binding != null) {
            boolean idle = !Boolean.TRUE.equals(value);
            this.fragment.binding.splitPdf.setEnabled(idle);
            this.fragment.binding.fixedButton.setEnabled(idle);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument callback tied to a MergeFragment, whose c result depends on kind. Kinds 0 through
 * 3 each call e() on the fragment's adapter and then pass RangeEvent.Inserted to the view model's
 * outputLive. Any other kind returns the result of calling e with R.id.mergeFragment on what
 * kb_2.a gives for the fragment. ScannerResultHandler passes kinds 0, 1 and 3 to importUris as the
 * completion.
 */
package app.content;

import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.merge.MergeFragment;

import app.lifecycle.kb_2;

import w1.g0_2;

public final class MergeFragmentLambda extends kotlin.jvm.internal.Lambda<Object> implements fa.a_2 {
    public final int kind;
    public final MergeFragment fragment;

    public MergeFragmentLambda(MergeFragment mergeFragment, int kind) {
        // Passes arity 0 to the Lambda base, which matches the argument-free c.
        super(0);
        this.kind = kind;
        this.fragment = mergeFragment;
    }

    @Override
    public final Object c() {
        // The four numbered cases run identical steps, so kinds 0 to 3 behave the same.
        switch (this.kind) {
            case 0: {
                MergeFragment mergeFragment = this.fragment;
                g0_2 adapter = mergeFragment.adapter;
                adapter.e();
                mergeFragment.getViewModel().outputLive.g(RangeEvent.Inserted);
                return u9.h_2.c;
            }
            case 1: {
                MergeFragment mergeFragment2 = this.fragment;
                g0_2 adapter2 = mergeFragment2.adapter;
                adapter2.e();
                mergeFragment2.getViewModel().outputLive.g(RangeEvent.Inserted);
                return u9.h_2.c;
            }
            case 2: {
                MergeFragment mergeFragment3 = this.fragment;
                g0_2 adapter3 = mergeFragment3.adapter;
                adapter3.e();
                mergeFragment3.getViewModel().outputLive.g(RangeEvent.Inserted);
                return u9.h_2.c;
            }
            case 3: {
                MergeFragment mergeFragment4 = this.fragment;
                g0_2 adapter4 = mergeFragment4.adapter;
                adapter4.e();
                mergeFragment4.getViewModel().outputLive.g(RangeEvent.Inserted);
                return u9.h_2.c;
            }
            default:
                // Every kind outside 0 to 3 takes this path.
                return kb_2.a(this.fragment).e(R.id.mergeFragment);
        }
    }
}

/*
 * Runnable form of the shared dispatch lambda. When run, it casts target to MergeFragment and
 * hides its dim view.
 */
package actions;

import android.view.View;

import app.callbacks.DispatchLambda;

import com.cytatec.utility.pdftool.merge.MergeFragment;

/**
 * DispatchLambda under the name HomeFragment and MergeFragment use. As a Runnable (kind 6) it
 * ends MergeFragment's scrim fade-out by hiding the scrim.
 */
public final class FragmentAction extends DispatchLambda implements Runnable {
    public FragmentAction(Object target, int kind) {
        super(target, kind);
    }

    @Override
    public void run() {
        MergeFragment fragment = (MergeFragment) this.target;
        // The hide is skipped when binding is null, so a run that arrives with no view bound does
        // nothing.
        if (fragment.binding != null) {
            ((View) fragment.binding.dimView).setVisibility(View.GONE);
        }
    }
}

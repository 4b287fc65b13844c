/*
 * A LiveData observer whose kind, fixed at construction, decides how target is cast and what a new
 * value does. Every branch returns Unit, as the Kotlin function type expects.
 */
package callbacks;

import android.view.View;
import android.widget.Button;

import app.callbacks.DispatchLambda;
import app.livedata.ChangeCallback;

import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.compresspdf.CompressFragment;
import com.cytatec.utility.pdftool.compresspdf.CompressViewModel;

import kotlin.Unit;

/**
 * LiveData observer by kind: 1 the premium state on the billing screen (root view: the buy
 * button is disabled once premium), 2 the loading of the picked PDF on CompressFragment (then the
 * compress settings open).
 */
public final class ViewCallback extends ChangeCallback {
    public final Object target;
    public final int kind;

    public ViewCallback(Object target, int kind) {
        super(null);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 1) {
            Button buy = ((View) this.target).findViewById(R.id.buyNowButton);
            // Only Boolean.TRUE disables the button. False or null leaves it enabled.
            buy.setEnabled(!Boolean.TRUE.equals(value));
        } else {
            // Any kind other than 1 takes this branch, and target must then be a CompressFragment.
            CompressFragment fragment = (CompressFragment) this.target;
            CompressViewModel viewModel = (CompressViewModel) fragment.viewModel.getValue();
            // When the binding is null, the progress and content views are passed as null instead
            // of being read from it.
            View progress = fragment.binding == null ? null : fragment.binding.loadingProgress;
            View content = fragment.binding == null ? null : fragment.binding.contentLayout;
            // The loaded value, the view model's operationState and the settings destination ID
            // all go to DispatchLambda.onLoaded, which decides what to show.
            DispatchLambda.onLoaded(fragment, progress, content, value, viewModel.operationState, R.id.compressSettingsFragment);
        }
        return Unit.INSTANCE;
    }
}

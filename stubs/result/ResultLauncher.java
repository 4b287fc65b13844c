// Stands for androidx.activity.result.ActivityResultLauncher: wraps the launcher that registerForActivityResult
// returned. Root of the chain result.ResultLauncher <- fragment.ResultLauncher <- fragment.ScannerIntentLauncher
// <- app.fragments.ScannerIntentLauncher <- f1.ScannerIntentLauncher <- f1.q_2, so one f1.q_2 is all of them.
package result;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public class ResultLauncher<I> extends ActivityResultLauncher<I> {
    public final ActivityResultLauncher<I> launcher;

    public ResultLauncher(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    public void a(I input) {
        launch(input);
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return launcher.getContract();
    }
}

// Stands for androidx.activity.result.ActivityResultLauncher (one link of the chain rooted at result.ResultLauncher).
package fragment;

import androidx.activity.result.ActivityResultLauncher;

public class ResultLauncher<I> extends result.ResultLauncher<I> {
    public ResultLauncher(ActivityResultLauncher<I> launcher) {
        super(launcher);
    }
}

// Stands for androidx.activity.result.ActivityResultLauncher (one link of the chain rooted at result.ResultLauncher).
package fragment;

import androidx.activity.result.ActivityResultLauncher;

public class ScannerIntentLauncher<I> extends fragment.ResultLauncher<I> {
    public ScannerIntentLauncher(ActivityResultLauncher<I> launcher) {
        super(launcher);
    }
}

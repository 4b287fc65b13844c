// Stands for androidx.activity.result.ActivityResultLauncher (one link of the chain rooted at result.ResultLauncher).
package f1;

import androidx.activity.result.ActivityResultLauncher;

public class ScannerIntentLauncher<I> extends app.fragments.ScannerIntentLauncher<I> {
    public ScannerIntentLauncher(ActivityResultLauncher<I> launcher) {
        super(launcher);
    }
}

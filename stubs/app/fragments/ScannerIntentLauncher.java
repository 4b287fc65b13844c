// Stands for androidx.activity.result.ActivityResultLauncher (one link of the chain rooted at result.ResultLauncher).
package app.fragments;

import androidx.activity.result.ActivityResultLauncher;

public class ScannerIntentLauncher<I> extends fragment.ScannerIntentLauncher<I> {
    public ScannerIntentLauncher(ActivityResultLauncher<I> launcher) {
        super(launcher);
    }
}

// Stands for androidx.activity.result.ActivityResultLauncher: the leaf of the chain rooted at result.ResultLauncher; registerForActivityResult(callback, contract) of the fragment stubs returns new q_2(realLauncher).
package f1;

import androidx.activity.result.ActivityResultLauncher;

public class q_2<I> extends f1.ScannerIntentLauncher<I> {
    public q_2(ActivityResultLauncher<I> launcher) {
        super(launcher);
    }
}

// Stands for kotlin.Lazy (the view-model lazy of createViewModelLazy, a name of the r5.n_2 stub, via r5.LazyViewModel)
// and, merged into the same name by R8, the view binding of dialog_limit_reached (LimitReachedDialog); the lazy role
// leaves the views null.
package common;

import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.Lazy;

public class LazyViewModel extends r5.LazyViewModel {
    public final MaterialCardView root;
    public final CircularProgressIndicator adLoadingProgress;
    public final Button laterButton;
    public final MaterialButton upgradeButton;
    public final MaterialButton watchAdButton;
    public final TextView limitDescView;

    public LazyViewModel(Lazy<?> lazy) {
        super(lazy);
        this.root = null;
        this.adLoadingProgress = null;
        this.laterButton = null;
        this.upgradeButton = null;
        this.watchAdButton = null;
        this.limitDescView = null;
    }

    /** Binding role; the trailing int is R8's merged-class number and is ignored. */
    public LazyViewModel(MaterialCardView root, CircularProgressIndicator adLoadingProgress, Button laterButton,
            MaterialButton upgradeButton, MaterialButton watchAdButton, TextView limitDescView, int classId) {
        super(null);
        this.root = root;
        this.adLoadingProgress = adLoadingProgress;
        this.laterButton = laterButton;
        this.upgradeButton = upgradeButton;
        this.watchAdButton = watchAdButton;
        this.limitDescView = limitDescView;
    }
}

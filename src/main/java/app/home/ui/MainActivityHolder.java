package app.home.ui;

import com.cytatec.utility.pdftool.MainActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Only carries the activity; the reference is final and set once.
 */
public final class MainActivityHolder implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // The in-app update listener: a finished download (install status 11) offers the restart.
    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == 11) {
            activity.showUpdateSnackbar();
        }
    }
}

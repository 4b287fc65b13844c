/*
 * Watches in-app update install states for the activity it is given. It reacts only to a finished
 * download by asking that activity to show its update snackbar. Every other state, such as
 * downloading, installing or failed, is ignored.
 */
package app.home.ui;

import com.cytatec.utility.pdftool.MainActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * MainActivity's in-app update listener.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public InstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    // The in-app update listener: a finished download offers the restart.
    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateSnackbar();
        }
    }
}

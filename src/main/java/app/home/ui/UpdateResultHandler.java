/*
 * Play in-app update callback that takes an AppUpdateInfo and has two behaviours chosen by kind.
 * Kind 0 starts a flexible update flow when an update is available and the activity's lifecycle
 * has reached at least CREATED. Any other kind shows the activity's update snackbar once the
 * install status is DOWNLOADED. Both branches return Unit.INSTANCE and report nothing else to the
 * caller.
 */
package app.home.ui;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import com.cytatec.utility.pdftool.MainActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.ActivityResultLauncher;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class UpdateResultHandler extends Lambda implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public UpdateResultHandler(MainActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override // functions.Function1
    public final Object invoke(Object result) {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the result is not an AppUpdateInfo.
                AppUpdateInfo updateInfo = (AppUpdateInfo) result;
                // Lifecycle states are ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED,
                // so this passes for CREATED, STARTED and RESUMED and skips a destroyed or
                // not-yet-created activity.
                if (mainActivity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                    int availability = updateInfo.updateAvailability();
                    // Only UPDATE_AVAILABLE can start the flow; other values go straight to the
                    // return.
                    if (availability == UpdateAvailability.UPDATE_AVAILABLE) {
                        // appUpdateManager must be set on the activity before this runs; if it is
                        // still null the call throws and the flow never starts.
                        if (mainActivity.appUpdateManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                            throw null;
                        }
                        ActivityResultLauncher launcher = mainActivity.pickFileLauncher;
                        // The activity's pickFileLauncher receives the flow's result, and the
                        // FLEXIBLE type lets the app stay usable while the update downloads.
                        mainActivity.appUpdateManager.startUpdateFlowForResult(updateInfo, launcher, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
                    }
                }
                return Unit.INSTANCE;
            // Kinds other than 0, such as 1, take this branch.
            default:
                // Only DOWNLOADED shows the snackbar; other statuses are ignored.
                if (((AppUpdateInfo) result).installStatus() == InstallStatus.DOWNLOADED) {
                    mainActivity.showUpdateSnackbar();
                }
                return Unit.INSTANCE;
        }
    }
}

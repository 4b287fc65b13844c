package app.home.ui;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.lifecycle.Lifecycle;

import base.CoroutineIntrinsics;
import com.cytatec.utility.pdftool.MainActivity;
import functions.Function1;
import jvm.Intrinsics;
import jvm.Lambda;
import result.IntentSenderRequest;
import result.ResultLauncher;
import update.AppUpdateInfo;

/**
 * Kind 0 takes update info and may start the update flow; any other kind looks only at the install
 * status.
 */
public final class UpdateResultHandler extends Lambda implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public UpdateResultHandler(MainActivity mainActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
                // Nothing happens unless this state is at or past CREATED.
                if (mainActivity.y.d.compareTo(Lifecycle.State.CREATED) >= 0) {
                    int availability = updateInfo.updateAvailability;
                    PendingIntent pendingIntent = updateInfo.updateIntent;
                    // Only availability value 2 can start the flow; other values go straight to
                    // the return.
                    if (availability == 2) {
                        // Checks that all required update options are set.
                        byte b = (byte) (0 | 1);
                        byte presentFields = (byte) (b | 2);
                        if (presentFields != 3) {
                            StringBuilder sb = new StringBuilder();
                            if ((b & 1) == 0) {
                                sb.append(" appUpdateType");
                            }
                            if ((presentFields & 2) == 0) {
                                sb.append(" allowAssetPackDeletion");
                            }
                            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
                        }
                        // Without an update intent there is nothing to launch, so the flow is
                        // skipped.
                        if ((pendingIntent != null ? pendingIntent : null) != null) {
                            // An unset update manager throws here, before anything is launched.
                            if (mainActivity.appUpdateManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                                throw null;
                            }
                            ResultLauncher launcher = mainActivity.pickFileLauncher;
                            byte b2 = (byte) (0 | 1);
                            byte presentFields2 = (byte) (b2 | 2);
                            if (presentFields2 != 3) {
                                StringBuilder sb2 = new StringBuilder();
                                if ((b2 & 1) == 0) {
                                    sb2.append(" appUpdateType");
                                }
                                if ((presentFields2 & 2) == 0) {
                                    sb2.append(" allowAssetPackDeletion");
                                }
                                throw new IllegalStateException("Missing required properties:".concat(sb2.toString()));
                            }
                            // Launching needs both a launcher and the intent; if the launcher is
                            // null, the flow is skipped without an error.
                            if (launcher != null && (pendingIntent != null ? pendingIntent : null) != null
                                    && !updateInfo.updateFlowStarted) {
                                // Set before launching, so a repeated callback with the same info
                                // object launches the flow at most once.
                                updateInfo.updateFlowStarted = true;
                                IntentSender intentSender = (pendingIntent == null ? null : pendingIntent).getIntentSender();
                                Intrinsics.checkNotNullParameter(intentSender, "intentSender");
                                launcher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                            }
                        }
                    }
                }
                return CoroutineIntrinsics.INSTANCE;
            default:
                // Only install status 11 shows the snackbar; other statuses are ignored.
                if (((AppUpdateInfo) obj).installStatus == 11) {
                    int defaultFlags = MainActivity.DEFAULT_FLAGS;
                    mainActivity.showUpdateSnackbar();
                }
                return CoroutineIntrinsics.INSTANCE;
        }
    }
}

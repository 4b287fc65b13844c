// Stand-in for com.google.android.play.core.appupdate.AppUpdateManager (Play in-app update; the Play Store cannot run here):
// forwards to Play Core's own FakeAppUpdateManager, one per application, because the update state is the store's and
// outlives an activity. It reports no update until a test sets one through playStore(context).setUpdateAvailable(...)
// and then drives the download/install states (userAcceptsUpdate(), downloadStarts(), downloadCompletes(), ...).
package appupdate;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.common.IntentSenderForResultStarter;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.Map;
import java.util.WeakHashMap;

public class PrintResultCallback implements AppUpdateManager {
    private static final Map<Context, FakeAppUpdateManager> STORES = new WeakHashMap<>();
    private final FakeAppUpdateManager store;

    public PrintResultCallback(Context context) {
        this.store = playStore(context);
    }

    /** The update state the app sees, shared by every manager of the application. */
    public static synchronized FakeAppUpdateManager playStore(Context context) {
        return STORES.computeIfAbsent(context.getApplicationContext(), FakeAppUpdateManager::new);
    }

    @Override public Task<Void> completeUpdate() { return store.completeUpdate(); }
    @Override public Task<AppUpdateInfo> getAppUpdateInfo() { return store.getAppUpdateInfo(); }
    @Override public Task<Integer> startUpdateFlow(AppUpdateInfo info, Activity activity, AppUpdateOptions options) { return store.startUpdateFlow(info, activity, options); }
    @Override public void registerListener(InstallStateUpdatedListener listener) { store.registerListener(listener); }
    @Override public void unregisterListener(InstallStateUpdatedListener listener) { store.unregisterListener(listener); }
    /**
     * No Play update screen opens: the fake only records the flow as shown, and nothing moves on
     * until a test calls userAcceptsUpdate() or userRejectsUpdate().
     */
    @Override public boolean startUpdateFlowForResult(AppUpdateInfo info, ActivityResultLauncher<IntentSenderRequest> launcher, AppUpdateOptions options) { return store.startUpdateFlowForResult(info, launcher, options); }
    @Override public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) { return store.startUpdateFlowForResult(info, type, activity, requestCode); }
    @Override public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, IntentSenderForResultStarter starter, int requestCode) { return store.startUpdateFlowForResult(info, type, starter, requestCode); }
    @Override public boolean startUpdateFlowForResult(AppUpdateInfo info, Activity activity, AppUpdateOptions options, int requestCode) { return store.startUpdateFlowForResult(info, activity, options, requestCode); }
    @Override public boolean startUpdateFlowForResult(AppUpdateInfo info, IntentSenderForResultStarter starter, AppUpdateOptions options, int requestCode) { return store.startUpdateFlowForResult(info, starter, options, requestCode); }
}

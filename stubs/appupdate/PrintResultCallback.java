// Stand-in for com.google.android.play.core.appupdate.AppUpdateManager (Play in-app update; the Play Store cannot run here):
// Play Core's own FakeAppUpdateManager, which reports no update until a test calls setUpdateAvailable(...) and
// then drives the download/install states (downloadStarts(), downloadCompletes(), ...).
package appupdate;

import android.content.Context;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

public class PrintResultCallback extends FakeAppUpdateManager {
    public PrintResultCallback(Context context) {
        super(context);
    }
}

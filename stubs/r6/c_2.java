// Stands for com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse.
package r6;

import android.app.PendingIntent;

public class c_2 extends com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse {
    public c_2(PendingIntent pendingIntent) {
        super(pendingIntent);
    }
}

// Stands for com.google.android.gms.common.internal.GmsClient: u = getServiceDescriptor, o = createServiceInterface,
// q = getApiFeatures, v = getStartServiceAction, j = getMinApkVersion, w = getUseDynamicLookup.
package o6;

import android.content.Context;
import android.os.Looper;

public abstract class h_2 extends gmsclient.ServiceClient {
    public final Context context;
    public final Looper looper;
    public final int clientId;

    /**
     * Drops the last three arguments, whereas GmsClient keeps the settings and registers both
     * listeners.
     */
    public h_2(Context context, Looper looper, int clientId, a5.h_2 settings, l6.g_2 connectionCallbacks,
            l6.h_2 connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.clientId = clientId;
    }

    public abstract String u();

    public abstract k6.d_2[] q();

    public abstract String v();

    public abstract int j();

    public abstract boolean w();
}

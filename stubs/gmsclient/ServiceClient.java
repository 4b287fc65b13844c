// Stands for com.google.android.gms.common.internal.BaseGmsClient: getService() = the interface of the bound
// binder (o(binder) = createServiceInterface). Nothing binds here, so the binder stays null until set.
package gmsclient;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ServiceClient {
    public IBinder binder;

    public abstract IInterface o(IBinder binder);

    public IInterface getService() {
        if (binder == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return o(binder);
    }
}

// Stands for com.google.android.gms.internal.base.zaa (gms BaseProxy): a binder proxy with its descriptor.
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** One-way call: sends data as transaction code, then recycles it. */
    public void transact(Parcel data, int code) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // A RemoteException comes out unchecked here, while the gms proxy lets it propagate as
            // RemoteException.
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}

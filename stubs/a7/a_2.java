// Stands for com.google.android.gms.internal.base.zaa (gms BaseProxy; another shrunk name of binder.BaseProxy).
package a7;

import android.os.IBinder;

public class a_2 extends binder.BaseProxy {
    public a_2(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor);
    }
}

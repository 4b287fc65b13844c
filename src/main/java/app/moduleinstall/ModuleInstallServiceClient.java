/*
 * Connection client for the module install service. It supplies the service descriptor and the
 * start action string. o wraps a received IBinder: it returns null for a null binder, reuses the
 * local object when queryLocalInterface yields a ModuleInstallServiceProxy, and otherwise builds a
 * new proxy with version 0. The other overrides return fixed values: the table a7.d_2.d, the
 * number 17895000 and true.
 */
package app.moduleinstall;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ModuleInstallServiceClient extends o6.h_2 {

    public ModuleInstallServiceClient(Context context, Looper looper, int clientId, a5.h_2 settings,
            l6.g_2 connectionCallbacks, l6.h_2 connectionFailedListener) {

        super(context, looper, clientId, settings, connectionCallbacks, connectionFailedListener);
    }

    public final String u() {
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    public final IInterface o(IBinder binder) {

        if (binder == null) {
            return null;
        }

        // queryLocalInterface gives back a local object only when the binder lives in this
        // process. Otherwise it returns null, and the new proxy below wraps the binder.
        IInterface service = binder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");

        if (service instanceof ModuleInstallServiceProxy) {
            return (ModuleInstallServiceProxy) service;
        }

        return new ModuleInstallServiceProxy(binder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 0);
    }

    public final k6.d_2[] q() {
        return a7.d_2.d;
    }

    public final String v() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    public final int j() {
        return 17895000;
    }

    public final boolean w() {
        return true;
    }
}

/*
 * Proxy over a module install service IBinder. It passes the binder, descriptor and version to
 * a7.a_2.
 */
package app.moduleinstall;

import android.os.IBinder;

public final class ModuleInstallServiceProxy extends a7.a_2 {

    public ModuleInstallServiceProxy(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }
}

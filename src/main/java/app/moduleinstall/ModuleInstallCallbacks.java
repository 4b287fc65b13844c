/*
 * Binder interface with one callback that delivers a Status together with its module result.
 */
package app.moduleinstall;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface ModuleInstallCallbacks extends IInterface {

    void onModuleResult(Status status, r6.c_2 response);
}

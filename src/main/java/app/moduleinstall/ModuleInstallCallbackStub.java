/*
 * Callback stub that turns incoming transactions into a result or an exception on taskSource. z1
 * branches on the code. Code 2 reads a Status and an r6.c_2 result and calls onModuleResult. Codes
 * 1, 3 and 4 read their arguments and then throw UnsupportedOperationException. Any other code
 * returns false. onModuleResult passes the result to taskSource.d when the status code is zero or
 * below. Otherwise it passes an exception to taskSource.c.
 */
package app.moduleinstall;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import l6.k_2;

public final class ModuleInstallCallbackStub extends a7.b_2 implements ModuleInstallCallbacks {

    public final j7.g_2 taskSource;

    public ModuleInstallCallbackStub(j7.g_2 taskSource) {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 0);
        this.taskSource = taskSource;
    }

    @Override
    public final void onModuleResult(Status status, r6.c_2 result) {

        j7.g_2 taskSource = this.taskSource;

        int statusCode = status.getStatusCode();

        // A status code at or below zero counts as success. For example, 0 hands the result on,
        // while a code of 17 builds an exception.
        if (statusCode <= 0) {
            taskSource.d(result);
            return;
        }

        // A status that has a resolution is wrapped in k_2 and all others in l6.d_2, so a caller
        // can tell the two cases apart by the exception type.
        Exception exception = status.getResolution() != null ? new k_2(status) : new l6.d_2(status);

        taskSource.c(exception);
    }

    @Override
    public final boolean z1(int mode, Parcel parcel, Parcel reply) {

        if (mode != 1) {

            if (mode != 2) {

                if (mode != 3) {

                    if (mode == 4) {

                        a7.c_2.a(parcel, Status.CREATOR);

                        a7.c_2.b(parcel);
                        throw new UnsupportedOperationException();
                    }

                    return false;
                }

                a7.c_2.a(parcel, Status.CREATOR);
                a7.c_2.a(parcel, r6.b_2.CREATOR);

                a7.c_2.b(parcel);
                throw new UnsupportedOperationException();
            }

            // Arguments are read in the order they were written: the Status first, then the
            // result.
            Status status = (Status) a7.c_2.a(parcel, Status.CREATOR);

            r6.c_2 result = (r6.c_2) a7.c_2.a(parcel, r6.c_2.CREATOR);

            a7.c_2.b(parcel);

            onModuleResult(status, result);

            return true;
        }

        a7.c_2.a(parcel, Status.CREATOR);
        a7.c_2.a(parcel, r6.a_2.CREATOR);

        a7.c_2.b(parcel);
        throw new UnsupportedOperationException();
    }
}

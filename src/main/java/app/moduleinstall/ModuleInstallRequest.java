/*
 * Parcelable request that holds a module list, an urgent flag, a package name and a session tag.
 * writeToParcel writes them as field ids 1 to 4 between fc_2.j and fc_2.k. These are the ids
 * ModuleInstallRequestCreator reads back. equals compares all four values and hashCode hashes the
 * same four, so equal requests share a hash.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import app.lifecycle.fc_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import o6.x_2;

import p6.a_2;

public final class ModuleInstallRequest extends a_2 {

    public static final Parcelable.Creator<ModuleInstallRequest> CREATOR = new ModuleInstallRequestCreator();

    public final List modules;

    public final boolean urgent;

    public final String packageName;

    public final String sessionTag;

    public ModuleInstallRequest(ArrayList arrayList, boolean urgent, String packageName, String sessionTag) {

        // Only the list goes to x_2.g. The two strings may be null, because the creator passes
        // null for any field it did not find.
        x_2.g(arrayList);

        this.modules = arrayList;
        this.urgent = urgent;
        this.packageName = packageName;
        this.sessionTag = sessionTag;
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof ModuleInstallRequest)) {
            return false;
        }

        ModuleInstallRequest request = (ModuleInstallRequest) obj;

        // invalid is set to true only when all four values match, and it is what equals returns.
        boolean invalid = false;
        if (urgent == request.urgent && x_2.j(modules, request.modules) && x_2.j(packageName, request.packageName)
                && x_2.j(sessionTag, request.sessionTag)) {
            invalid = true;
        }

        return invalid;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{urgent, modules, packageName, sessionTag});
    }

    public final void writeToParcel(Parcel out, int flags) {
        // The start value returned here is passed to fc_2.k at the end, so every field write must
        // come between these two calls.
        int start = fc_2.j(out, 20293);

        fc_2.i(out, 1, modules);

        fc_2.l(out, 2, 4);
        // urgent is written as int 1 or 0 under field id 2.
        out.writeInt(urgent ? 1 : 0);

        fc_2.e(out, 3, packageName);
        fc_2.e(out, 4, sessionTag);

        fc_2.k(out, start);
    }
}

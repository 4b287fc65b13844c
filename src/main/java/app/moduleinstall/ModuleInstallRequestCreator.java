/*
 * Rebuilds a ModuleInstallRequest from a parcel. It reads field headers until the end position
 * given by ec_2.p. Field id 1 gives the module list, 2 the urgent flag, 3 the package name and 4
 * the session tag. Unknown ids go to ec_2.o and reading goes on. A field that never appears keeps
 * its default, false or null, and the constructor receives that default.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import app.lifecycle.ec_2;

import java.util.ArrayList;

public final class ModuleInstallRequestCreator implements Parcelable.Creator {

    public final Object createFromParcel(Parcel source) {

        int end = ec_2.p(source);

        boolean urgent = false;

        String sessionTag = null;
        String packageName = null;
        ArrayList modules = null;

        // Headers are read only while dataPosition is before end, so the loop stops at this
        // object's recorded end.
        while (source.dataPosition() < end) {

            int paramHeader = source.readInt();

            // The low 16 bits of the header hold the field id
            switch ((char) paramHeader) {

                case 1:
                    modules = ec_2.h(source, paramHeader, k6.d_2.CREATOR);
                    break;

                case 2:
                    urgent = ec_2.j(source, paramHeader);
                    break;

                case 3:
                    packageName = ec_2.d(source, paramHeader);
                    break;

                case 4:
                    sessionTag = ec_2.d(source, paramHeader);
                    break;

                default:
                    ec_2.o(source, paramHeader);
                    break;
            }
        }

        // ec_2.i gets end only after the loop has stopped.
        ec_2.i(source, end);

        // A parcel without field 1 passes a null list to the constructor.
        return new ModuleInstallRequest(modules, urgent, packageName, sessionTag);
    }

    public final Object[] newArray(int size) {
        // Returns an array of the given size with every slot null, as Parcelable.Creator needs.
        return new ModuleInstallRequest[size];
    }
}

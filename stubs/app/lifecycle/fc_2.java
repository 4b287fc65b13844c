// Stands for com.google.android.gms.common.internal.safeparcel.SafeParcelWriter: j = beginObjectHeader,
// k = finishObjectHeader, e = writeString, i = writeTypedList, l = its private field header writer.
package app.lifecycle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public class fc_2 {
    /**
     * Ignores objectHeader; SafeParcelWriter.beginObjectHeader takes only the parcel and writes
     * its own fixed header.
     */
    public static int j(Parcel out, int objectHeader) {
        return SafeParcelWriter.beginObjectHeader(out);
    }

    public static void k(Parcel out, int start) {
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public static void e(Parcel out, int id, String value) {
        SafeParcelWriter.writeString(out, id, value, false);
    }

    public static void i(Parcel out, int id, List list) {
        SafeParcelWriter.writeTypedList(out, id, (List<Parcelable>) list, false);
    }

    public static void l(Parcel out, int id, int size) {
        out.writeInt((size << 16) | id);
    }
}

// Stands for com.google.android.gms.internal.base.zac (gms Codecs): a = createParcelable, b = enforceNoDataAvail.
package a7;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public class c_2 {
    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void b(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}

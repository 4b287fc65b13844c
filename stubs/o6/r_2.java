// Stands for a gms Parcelable.Creator (R8-merged dispatcher); kind 14 reads app.parcel.TripleStringParcel.
package o6;

import android.os.Parcel;
import android.os.Parcelable;

import app.lifecycle.ec_2;
import app.parcel.TripleStringParcel;

public class r_2 implements Parcelable.Creator {
    public final int kind;

    public r_2(int kind) {
        this.kind = kind;
    }

    /**
     * Never reads kind: every kind parses fields 1 to 3 as strings and skips all other fields.
     */
    @Override
    public Object createFromParcel(Parcel source) {
        int end = ec_2.p(source);
        String[] fields = new String[3];
        while (source.dataPosition() < end) {
            int header = source.readInt();
            int id = (char) header;
            if (id >= 1 && id <= 3) {
                fields[id - 1] = ec_2.d(source, header);
            } else {
                ec_2.o(source, header);
            }
        }
        ec_2.i(source, end);
        return new TripleStringParcel(fields[0], fields[1], fields[2]);
    }

    @Override
    public Object[] newArray(int size) {
        return new TripleStringParcel[size];
    }
}

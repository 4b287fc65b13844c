/*
 * Parcelable holder of three strings, label, value and detail. They are written as field ids 1, 2
 * and 3 between fc_2.j and fc_2.k, and its CREATOR is an r_2 built with 14. Any reader must use
 * the same three field ids.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.lifecycle.fc_2;

import o6.r_2;

import p6.a_2;

public final class TripleStringParcel extends a_2 {

    public static final Parcelable.Creator<TripleStringParcel> CREATOR = new r_2(14);

    public final String label;

    public final String value;

    public final String detail;

    public TripleStringParcel(String label, String value, String detail) {
        this.label = label;
        this.value = value;
        this.detail = detail;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = fc_2.j(out, 20293);

        fc_2.e(out, 1, label);
        fc_2.e(out, 2, value);
        fc_2.e(out, 3, detail);

        fc_2.k(out, start);
    }
}

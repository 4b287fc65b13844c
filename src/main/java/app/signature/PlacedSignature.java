/*
 * Value object for one signature stamped on a PDF page. It records which saved signature is used
 * (signatureId), its own id and the page index, while its position and size fields stay mutable
 * after construction. equals, hashCode and toString cover all seven fields.
 */
package app.signature;

import app.hashing.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class PlacedSignature {

    public final int pageIndex;
    public final String signatureId;
    public final String id;
    public float heightPercent;
    public float widthPercent;
    public float xPercent;
    public float yPercent;


    public PlacedSignature(String id, String signatureId, int pageIndex, float xPercent, float yPercent) {
        Intrinsics.checkNotNullParameter(signatureId, "signatureId");
        this.id = id;
        this.signatureId = signatureId;
        this.pageIndex = pageIndex;
        this.xPercent = xPercent;
        this.yPercent = yPercent;

        // Every new placement starts 30 wide and 15 high, in the same units as xPercent and
        // yPercent; only the position comes from the caller.
        this.widthPercent = 30f;
        this.heightPercent = 15f;
    }

    /**
     * Floats are compared with Float.compare, so two NaN coordinates count as equal while 0.0 and
     * -0.0 do not. Float.hashCode follows the same rule, which keeps hashCode consistent with this
     * method.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlacedSignature)) return false;
        PlacedSignature that = (PlacedSignature) other;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(signatureId, that.signatureId)) return false;
        if (pageIndex != that.pageIndex) return false;
        if (Float.compare(xPercent, that.xPercent) != 0) return false;
        if (Float.compare(yPercent, that.yPercent) != 0) return false;
        if (Float.compare(widthPercent, that.widthPercent) != 0) return false;
        return Float.compare(heightPercent, that.heightPercent) == 0;
    }

    /**
     * Position and size are mutable, so changing them after the object is stored in a hash-based
     * collection changes its hash.
     */
    public final int hashCode() {
        int result = id.hashCode() * 31;
        result = (signatureId.hashCode() + result) * 31;
        result = HashCodes.combine(pageIndex, result, 31);
        result = (Float.hashCode(xPercent) + result) * 31;
        result = (Float.hashCode(yPercent) + result) * 31;
        result = (Float.hashCode(widthPercent) + result) * 31;
        return Float.hashCode(heightPercent) + result;
    }

    public String toString() {
        return "PlacedSignature(id=" + id
                + ", signatureId=" + signatureId
                + ", pageIndex=" + pageIndex
                + ", xPercent=" + xPercent
                + ", yPercent=" + yPercent
                + ", widthPercent=" + widthPercent
                + ", heightPercent=" + heightPercent
                + ")";
    }
}

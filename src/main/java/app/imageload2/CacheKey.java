/*
 * Key that holds a PdfMapper and a wa.h_2 built from the constructor's int.
 */
package app.imageload2;

public final class CacheKey {
    public final PdfMapper owner;
    public final wa.h_2 sizeTracker;

    public CacheKey(int i, PdfMapper pdfMapper) {
        this.owner = pdfMapper;
        // Reading the field makes sure its class is initialized first
        int initTrigger = wa.i.a;
        this.sizeTracker = new wa.h_2(i);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two CacheKey instances are equal regardless of owner or size. hashCode uses the
        // class hash, so it agrees with that equality.
        return obj instanceof CacheKey;
    }

    @Override
    public final int hashCode() {
        return CacheKey.class.hashCode();
    }
}

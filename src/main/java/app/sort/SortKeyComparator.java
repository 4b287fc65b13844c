/*
 * Raw Comparator over SavedSignature objects; other argument types throw ClassCastException.
 */
package app.sort;

import app.signature.SavedSignature;

import java.util.Comparator;

/** Kind 4 orders saved signatures by id. */
public final class SortKeyComparator implements Comparator {
    public final int kind;

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // String order is by character code, so id 10 sorts before id 9.
        return ((SavedSignature) a).id.compareTo(((SavedSignature) b).id);
    }
}

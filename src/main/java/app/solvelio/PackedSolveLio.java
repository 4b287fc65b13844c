/*
 * A plain key spec with no methods, bundling offsets, key entries, and subkey and block rows in
 * public fields.
 */
package app.solvelio;

import keyentries.KeyEntry;

public final class PackedSolveLio implements java.security.spec.KeySpec {
   public int[] offsets;
   public KeyEntry[] entries;
   public short[][] subkeyRows;
   public short[]	subkeyRow;
   public short[][] blockRows;
   
   public short[] blockRow;
}

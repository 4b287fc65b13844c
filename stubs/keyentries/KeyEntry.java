// Stands for the per-layer entry of the (probably BouncyCastle Rainbow) key specs in app/solvelio (field type only).
package keyentries;

public class KeyEntry {
}

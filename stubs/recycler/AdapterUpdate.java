// Stands for androidx.recyclerview.widget.AdapterHelper.UpdateOp (package-private): cmd, positionStart, itemCount.
package recycler;

/**
 * Lacks UpdateOp's payload field.
 */
public class AdapterUpdate {
    public int cmd;
    public int positionStart;
    public int itemCount;

    public AdapterUpdate(int cmd, int positionStart, int itemCount) {
        this.cmd = cmd;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }
}

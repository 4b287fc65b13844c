// Stands for androidx.core.graphics.PathParser.PathDataNode: a command letter and its numbers.
package i0;

public class i {
    public final char type;
    public final float[] params;

    public i(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public i(i node) {
        this(node.type, node.params.clone());
    }
}

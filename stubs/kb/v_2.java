// Stands for okio.Path.
package kb;

public class v_2 {
    public final okio.Path path;

    public v_2(okio.Path path) {
        this.path = path;
    }
}

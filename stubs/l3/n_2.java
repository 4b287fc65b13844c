// Stands for coil.request.Options (field type only, in pipeline/continuation).
package l3;

public class n_2 {
    public final coil.request.Options options;

    public n_2(coil.request.Options options) {
        this.options = options;
    }
}

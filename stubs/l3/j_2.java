// Stands for coil.request.ImageRequest (field type only, in pipeline/continuation).
package l3;

public class j_2 {
    public final coil.request.ImageRequest request;

    public j_2(coil.request.ImageRequest request) {
        this.request = request;
    }
}

// Stands for coil.ImageLoader (Coil 2, shrunk name): b(request) = enqueue(request).
package c3;

import coil.ImageLoader;
import coil.request.ImageRequest;

public class j_2 {
    public final ImageLoader loader;

    public j_2(ImageLoader loader) {
        this.loader = loader;
    }

    public void b(ImageRequest request) {
        loader.enqueue(request);
    }
}

// Stands for coil.ImageLoader (Coil 2, another shrunk name of it): see c3.j_2.
package app.imageload;

import coil.ImageLoader;

public class j_2 extends c3.j_2 {
    public j_2(ImageLoader loader) {
        super(loader);
    }
}

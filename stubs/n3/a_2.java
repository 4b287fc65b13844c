// Stands for coil.target.ImageViewTarget (Coil 2, shrunk name).
package n3;

import android.widget.ImageView;

import coil.target.ImageViewTarget;

public class a_2 extends ImageViewTarget {
    public a_2(ImageView view) {
        super(view);
    }
}

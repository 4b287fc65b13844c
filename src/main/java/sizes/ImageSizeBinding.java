/*
 * Plain holder for the image page-size choice: the root LinearLayout and its three radio buttons
 * (A4, fit to image and Letter), passed in already found, with no lookup or checks.
 */
package sizes;

import android.widget.LinearLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

/** View binding of fragment_image_size: the A4 / fit image / Letter choices. */
public final class ImageSizeBinding {
    public final LinearLayout root;
    public final MaterialRadioButton radioA4;
    public final MaterialRadioButton radioFit;
    public final MaterialRadioButton radioLetter;

    public ImageSizeBinding(LinearLayout root, MaterialRadioButton radioA4, MaterialRadioButton radioFit,
            MaterialRadioButton radioLetter) {
        this.root = root;
        this.radioA4 = radioA4;
        this.radioFit = radioFit;
        this.radioLetter = radioLetter;
    }
}

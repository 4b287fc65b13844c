/*
 * Holds the three quality radio buttons and their LinearLayout root. The fields are final and the
 * constructor takes them in the order high, low, medium, which is alphabetical rather than by
 * level.
 */
package databinding;

import android.widget.LinearLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

/** View binding of fragment_image_compression: high / low / medium (R.id.radio_high, radio_low, radio_medium). */
public final class ImageCompressionBinding {
    public final LinearLayout root;
    public final MaterialRadioButton high;
    public final MaterialRadioButton low;
    public final MaterialRadioButton medium;

    public ImageCompressionBinding(LinearLayout root, MaterialRadioButton high, MaterialRadioButton low,
            MaterialRadioButton medium) {
        this.root = root;
        this.high = high;
        this.low = low;
        this.medium = medium;
    }
}

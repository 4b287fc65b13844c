/*
 * Holds the two orientation radio buttons and their LinearLayout root, all final and set once by
 * the constructor. The trailing int may be any value.
 */
package home;

import android.widget.LinearLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

/** View binding of fragment_page_size: landscape / portrait (R.id.radio_land, radio_port). */
public final class PageSizeBinding {
    public final LinearLayout root;
    public final MaterialRadioButton radioLand;
    public final MaterialRadioButton radioPort;

    /** The trailing int is not used. */
    public PageSizeBinding(LinearLayout root, MaterialRadioButton radioLand, MaterialRadioButton radioPort, int classId) {
        this.root = root;
        this.radioLand = radioLand;
        this.radioPort = radioPort;
    }
}

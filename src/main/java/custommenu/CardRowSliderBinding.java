/*
 * Groups the views of one selectable option row that also carries a slider and a label for the
 * slider's value. All six are final and are assigned once by the constructor.
 */
package custommenu;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.Slider;

/**
 * View binding of the compress screen's "custom" row (R.id.menu4): the option row plus the level
 * slider (R.id.compressLevel) and its percent label (R.id.compressPercentage).
 */
public final class CardRowSliderBinding {
    /** R.id.body */
    public final TextView description;
    public final MaterialCheckBox checkbox;
    public final Slider compressLevel;
    public final TextView compressPercentage;
    public final ImageView icon;
    public final TextView title;

    /**
     * The body view is passed first but stored as description, so code that wants the row's body
     * text reads description.
     */
    public CardRowSliderBinding(TextView body, MaterialCheckBox checkbox, Slider compressLevel,
            TextView compressPercentage, ImageView icon, TextView title) {
        this.description = body;
        this.checkbox = checkbox;
        this.compressLevel = compressLevel;
        this.compressPercentage = compressPercentage;
        this.icon = icon;
        this.title = title;
    }
}

/*
 * Plain holder of the page-number settings views. Every field is final and set once in the
 * constructor.
 */
package app.binding;

import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.slider.Slider;

/**
 * View binding of fragment_page_numbers_settings: the add button, the font-size and margin
 * sliders (read by PageNumbersActionLambda as slider1 and slider2), the number-format toggle group
 * and the six position buttons.
 */
public final class MergeBinding {
    /**
     * Top-level ScrollView of the layout; all the settings below scroll inside it.
     */
    public final ScrollView root;
    public final MaterialButton addPageNumbersBtn;
    public final Slider fontSizeSlider;
    public final MaterialButtonToggleGroup formatToggleGroup;
    public final Slider marginSlider;
    /**
     * The six position buttons cover the three top and three bottom placements; the binding holds
     * them but does not link them to each other.
     */
    public final MaterialButton posBottomCenter;
    public final MaterialButton posBottomLeft;
    public final MaterialButton posBottomRight;
    public final MaterialButton posTopCenter;
    public final MaterialButton posTopLeft;
    public final MaterialButton posTopRight;
    /** fontSizeSlider */
    public final Slider slider1;
    /** marginSlider */
    public final Slider slider2;

    /**
     * Arguments follow the field order, with font size before format and margin. Swapping the two
     * Slider arguments would also swap what slider1 and slider2 point to.
     */
    public MergeBinding(ScrollView root, MaterialButton addPageNumbersBtn, Slider fontSizeSlider,
            MaterialButtonToggleGroup formatToggleGroup, Slider marginSlider, MaterialButton posBottomCenter,
            MaterialButton posBottomLeft, MaterialButton posBottomRight, MaterialButton posTopCenter,
            MaterialButton posTopLeft, MaterialButton posTopRight) {
        this.root = root;
        this.addPageNumbersBtn = addPageNumbersBtn;
        this.fontSizeSlider = fontSizeSlider;
        this.formatToggleGroup = formatToggleGroup;
        this.marginSlider = marginSlider;
        this.posBottomCenter = posBottomCenter;
        this.posBottomLeft = posBottomLeft;
        this.posBottomRight = posBottomRight;
        this.posTopCenter = posTopCenter;
        this.posTopLeft = posTopLeft;
        this.posTopRight = posTopRight;
        // slider1 and slider2 are aliases, not copies. Reading either name gives the same Slider
        // object as fontSizeSlider or marginSlider, so a value set through one name is seen
        // through the other.
        this.slider1 = fontSizeSlider;
        this.slider2 = marginSlider;
    }
}

/*
 * Holds the watermark settings screen's views: a text/image toggle, one card per mode, sliders for
 * size, opacity and rotation, a size label and the add button. The constructor assigns every field
 * once. Three of the views are stored twice under different names, so code written against either
 * name reads the same object. The class is not final, so WatermarkSettingsBinding can extend it
 * without declaring any field again.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of fragment_watermark_settings: text/image toggle, the text and image cards, the
 * size/opacity/rotation sliders and the add button. The app/dortatra helpers read the preview as
 * imagePreview, the text field as textInput and its layout as textInputLayout.
 */
public class FragmentWatermarkSettingsBinding {
    /**
     * The root is a ScrollView, so the whole settings form scrolls as one piece.
     */
    public final ScrollView root;
    public final MaterialButton addWatermarkBtn;
    public final MaterialButton btnSelectImage;
    public final FrameLayout contentContainer;
    public final MaterialCardView imageCard;
    public final Slider opacitySlider;
    public final Slider rotationSlider;
    /**
     * sizeLabel is a TextView separate from sizeSlider. The binding only holds both references and
     * does not link their values.
     */
    public final TextView sizeLabel;
    public final Slider sizeSlider;
    public final MaterialCardView textCard;
    public final MaterialButtonToggleGroup toggleGroup;
    public final ImageView watermarkImagePreview;
    public final TextInputEditText watermarkText;
    public final TextInputLayout watermarkTextLayout;
    public final ImageView imagePreview;
    public final TextInputEditText textInput;
    public final TextInputLayout textInputLayout;

    public FragmentWatermarkSettingsBinding(ScrollView root, MaterialButton addWatermarkBtn,
            MaterialButton btnSelectImage, FrameLayout contentContainer, MaterialCardView imageCard,
            Slider opacitySlider, Slider rotationSlider, TextView sizeLabel, Slider sizeSlider,
            MaterialCardView textCard, MaterialButtonToggleGroup toggleGroup, ImageView watermarkImagePreview,
            TextInputEditText watermarkText, TextInputLayout watermarkTextLayout) {
        this.root = root;
        this.addWatermarkBtn = addWatermarkBtn;
        this.btnSelectImage = btnSelectImage;
        this.contentContainer = contentContainer;
        this.imageCard = imageCard;
        this.opacitySlider = opacitySlider;
        this.rotationSlider = rotationSlider;
        this.sizeLabel = sizeLabel;
        this.sizeSlider = sizeSlider;
        this.textCard = textCard;
        this.toggleGroup = toggleGroup;
        this.watermarkImagePreview = watermarkImagePreview;
        this.watermarkText = watermarkText;
        this.watermarkTextLayout = watermarkTextLayout;
        // These aliases point to the same objects as watermarkImagePreview, watermarkText and
        // watermarkTextLayout. Setting text or an image through either name changes the one view
        // on screen.
        this.imagePreview = watermarkImagePreview;
        this.textInput = watermarkText;
        this.textInputLayout = watermarkTextLayout;
    }
}

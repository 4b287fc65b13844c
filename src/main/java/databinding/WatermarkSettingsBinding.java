/*
 * Adds no fields or behaviour. An instance of this type carries exactly the views and aliases that
 * FragmentWatermarkSettingsBinding sets up.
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

/** The name WatermarkSettingsFragment gives its binding; see FragmentWatermarkSettingsBinding. */
public final class WatermarkSettingsBinding extends FragmentWatermarkSettingsBinding {
    /**
     * Takes the same fourteen views in the same order as the parent and passes them straight
     * through. A caller that swaps two views of one type, such as the three sliders, gets no
     * compile error and a mismatched binding.
     */
    public WatermarkSettingsBinding(ScrollView root, MaterialButton addWatermarkBtn,
            MaterialButton btnSelectImage, FrameLayout contentContainer, MaterialCardView imageCard,
            Slider opacitySlider, Slider rotationSlider, TextView sizeLabel, Slider sizeSlider,
            MaterialCardView textCard, MaterialButtonToggleGroup toggleGroup, ImageView watermarkImagePreview,
            TextInputEditText watermarkText, TextInputLayout watermarkTextLayout) {
        super(root, addWatermarkBtn, btnSelectImage, contentContainer, imageCard, opacitySlider, rotationSlider,
                sizeLabel, sizeSlider, textCard, toggleGroup, watermarkImagePreview, watermarkText,
                watermarkTextLayout);
    }
}

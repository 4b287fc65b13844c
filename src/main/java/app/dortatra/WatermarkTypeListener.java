/*
 * Switches the settings form between text and image watermark modes when a toggle reports itself
 * checked. Checking btnTextWatermark shows the text card, hides the image card and labels the size
 * slider as font size. Checking any other button does the reverse and labels the slider as scale
 * percent. Unchecked events are ignored, so only the newly selected button changes the layout.
 */
package app.dortatra;

import android.view.View;

import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.watermark.WatermarkSettingsFragment;

import databinding.FragmentWatermarkSettingsBinding;

public final class WatermarkTypeListener implements r7.f_2 {

    public final WatermarkSettingsFragment fragment;

    public WatermarkTypeListener(WatermarkSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(int id, boolean checked) {
        if (checked) {
            WatermarkSettingsFragment fragment = this.fragment;

            // Any id other than btnTextWatermark counts as image mode, so an added third button
            // would also end up in this else branch.
            if (id == R.id.btnTextWatermark) {

                FragmentWatermarkSettingsBinding binding = fragment.binding;
                ga.i.c(binding);
                binding.textCard.setVisibility(View.VISIBLE);

                binding = fragment.binding;
                ga.i.c(binding);
                binding.imageCard.setVisibility(View.GONE);

                binding = fragment.binding;
                ga.i.c(binding);
                binding.sizeLabel.setText(fragment.n(R.string.font_size));

            } else {

                FragmentWatermarkSettingsBinding binding = fragment.binding;
                ga.i.c(binding);
                binding.textCard.setVisibility(View.GONE);

                binding = fragment.binding;
                ga.i.c(binding);
                binding.imageCard.setVisibility(View.VISIBLE);

                binding = fragment.binding;
                ga.i.c(binding);
                binding.sizeLabel.setText(fragment.n(R.string.scale_percent));
            }
        }
    }
}

/*
 * Check-change listener for the compression choices. Mode 0 stores LOW, mode 1 stores MEDIUM and
 * any other mode stores HIGH in the view model's compression. After storing, it asks the fragment
 * to refresh its preview.
 */
package app.pdftool.ui;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import com.cytatec.utility.pdftool.imagetopdf.ImageCompressionFragment;

public final class ImageCompressionCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed per button at construction; only 0 and 1 are told apart, and every other value means
     * HIGH.
     */
    public final int mode;
    public final ImageCompressionFragment fragment;

    public ImageCompressionCheckListener(ImageCompressionFragment fragment2, int n) {
        this.mode = n;
        this.fragment = fragment2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
            // A null button throws here, before the view model is touched.
            Intrinsics.checkNotNullParameter(compoundButton, "<anonymous parameter 0>");
            // Only a newly checked button acts. The listener also fires for the button that loses
            // its check, and that button must not overwrite the choice.
            if (z) {
                ImageCompressionFragment imageCompressionFragment = this.fragment;
                ((ConversionViewModel) imageCompressionFragment.viewModel$delegate.getValue()).compression.g(QualityOption.LOW);
                imageCompressionFragment.refreshPreview();
            }
            return;
            case 1:
            Intrinsics.checkNotNullParameter(compoundButton, "<anonymous parameter 0>");
            if (z) {
                ImageCompressionFragment imageCompressionFragment2 = this.fragment;
                ((ConversionViewModel) imageCompressionFragment2.viewModel$delegate.getValue()).compression.g(QualityOption.MEDIUM);
                imageCompressionFragment2.refreshPreview();
            }
            return;
            default:
            Intrinsics.checkNotNullParameter(compoundButton, "<anonymous parameter 0>");
            if (z) {
                ImageCompressionFragment imageCompressionFragment3 = this.fragment;
                ((ConversionViewModel) imageCompressionFragment3.viewModel$delegate.getValue()).compression.g(QualityOption.HIGH);
                imageCompressionFragment3.refreshPreview();
            }
        }
    }
}

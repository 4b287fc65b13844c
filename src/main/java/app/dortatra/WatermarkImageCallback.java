/*
 * Callback that gets a Uri, and kind picks how it is handled. Kind 0 treats it as a picked image:
 * it stores the Uri in the view model's selectedImage and shows it in the preview at full opacity.
 * Any other kind treats it as a destination: if the view model's outputFile exists, it launches
 * PdfActionCoroutine with that file and Uri. In both cases a null Uri does nothing.
 */
package app.dortatra;

import android.net.Uri;

import androidx.lifecycle.s0_2;

import com.cytatec.utility.pdftool.watermark.WatermarkSettingsFragment;

import java.io.File;

import databinding.FragmentWatermarkSettingsBinding;

import pa.s_2;

import app.pdf.PdfActionCoroutine;

public final class WatermarkImageCallback implements e.b_2 {

    public final int kind;

    public final WatermarkSettingsFragment fragment;

    public WatermarkImageCallback(WatermarkSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void g(Object obj) {
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) obj;
                if (uri != null) {
                    WatermarkSettingsFragment fragment = this.fragment;
                    // Storing the Uri in selectedImage is what lets WatermarkGenerateTask pass its
                    // image-mode check.
                    fragment.getSettingsViewModel().selectedImage.g(uri);
                    FragmentWatermarkSettingsBinding binding = fragment.binding;
                    ga.i.c(binding);
                    binding.imagePreview.setImageURI(uri);
                    FragmentWatermarkSettingsBinding binding2 = fragment.binding;
                    ga.i.c(binding2);
                    // Alpha is set back to 1.0, so the preview shows fully opaque whatever alpha
                    // it had before.
                    binding2.imagePreview.setAlpha(1.0f);
                    return;
                }
                return;
            }
            default: {
                Uri uri = (Uri) obj;
                if (uri != null) {
                    WatermarkSettingsFragment fragment = this.fragment;
                    File outputFile = fragment.getSettingsViewModel().outputFile;
                    // outputFile must have been set by an earlier run and still be on disk.
                    // Otherwise the chosen Uri is ignored without any message.
                    if (outputFile != null && outputFile.exists()) {
                        // PdfActionCoroutine receives the output file, the target Uri and the
                        // fragment, and 12 is passed to it unchanged.
                        s_2.m(s0_2.e(fragment), null, new PdfActionCoroutine(
                                outputFile, uri, fragment, null, 12
                        ), 3);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}

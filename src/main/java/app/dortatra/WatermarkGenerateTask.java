/*
 * Checks the watermark form and starts a background watermark job. It runs either the text path or
 * the image path and checks the input each path needs. It then reads size, opacity and rotation
 * from the sliders, sets the view model state to loading, and launches WatermarkPdfRunner or
 * WatermarkImageRunner through s_2.m. Every path returns u9.h_2.c. When input is missing, it
 * returns early and leaves state unchanged.
 */
package app.dortatra;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.s0_2;

import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.watermark.WatermarkSettingsFragment;

import databinding.FragmentWatermarkSettingsBinding;

import app.lifecycle.qc_2;

import pa.s_2;

import app.pdf.PdfDocument;

public final class WatermarkGenerateTask extends kotlin.jvm.internal.Lambda<Object> implements fa.a_2 {

    public final WatermarkSettingsFragment fragment;

    public final boolean enabled;

    public final boolean textMode;

    public WatermarkGenerateTask(WatermarkSettingsFragment fragment, boolean enabled, boolean textMode) {
        super(0);
        this.fragment = fragment;
        this.enabled = enabled;
        this.textMode = textMode;
    }

    @Override
    public final Object c() {
        ProcessState loading = ProcessState.loading;

        WatermarkSettingsFragment fragment = this.fragment;

        Context context = fragment.N();

        boolean enabled = this.enabled;
        // qc_2.c gets the context and the enabled flag before any branch, so it runs even when the
        // checks below stop the task.
        qc_2.c(context, enabled);

        boolean textMode = this.textMode;

        if (textMode) {

            FragmentWatermarkSettingsBinding binding = fragment.binding;
            ga.i.c(binding);
            String text = String.valueOf(binding.textInput.getText());

            // Empty text sets the text_required error on the input layout and stops here, with no
            // state change and no launch.
            if (text.length() == 0) {
                binding = fragment.binding;
                ga.i.c(binding);
                binding.textInputLayout.setError(fragment.n(R.string.text_required));
                return u9.h_2.c;
            }

            binding = fragment.binding;
            ga.i.c(binding);
            // Clears any error shown before, so a corrected form no longer shows it.
            binding.textInputLayout.setError(null);

            WatermarkViewModel viewModel = fragment.getSettingsViewModel();

            binding = fragment.binding;
            ga.i.c(binding);
            // The slider values are read once into floats and passed by value, so moving a slider
            // later does not change a job that has already started.
            float size = binding.sizeSlider.getValue();

            binding = fragment.binding;
            ga.i.c(binding);
            float opacity = binding.opacitySlider.getValue();

            binding = fragment.binding;
            ga.i.c(binding);
            float rotation = binding.rotationSlider.getValue();

            PdfDocument document = (PdfDocument) viewModel.document.d();

            // With no document in the view model, the task returns silently and never enters
            // loading.
            if (document == null) {
                return u9.h_2.c;
            }

            // Loading is set only after the text and document checks pass, so a missing input
            // never leaves the state at loading.
            viewModel.state.g(loading);

            s_2.m(s0_2.f(viewModel), null, new WatermarkPdfRunner(viewModel, document, text, size, opacity, rotation, null), 3);

        } else if (fragment.getSettingsViewModel().selectedImage.d() == null) {
            // Image mode with no picked image only shows a short toast. State stays as it was.
            Toast.makeText(fragment.j(), R.string.select_image_error, Toast.LENGTH_SHORT).show();

        } else {
            WatermarkViewModel viewModel = fragment.getSettingsViewModel();

            Context imageContext = fragment.N();

            FragmentWatermarkSettingsBinding binding = fragment.binding;
            ga.i.c(binding);
            float size = binding.sizeSlider.getValue();

            binding = fragment.binding;
            ga.i.c(binding);
            float opacity = binding.opacitySlider.getValue();

            binding = fragment.binding;
            ga.i.c(binding);
            float rotation = binding.rotationSlider.getValue();

            // Document and image Uri are both read again here. If either one is missing, the task
            // ends without a launch or a state change.
            PdfDocument document = (PdfDocument) viewModel.document.d();

            if (document == null) {
                return u9.h_2.c;
            }

            Uri uri = (Uri) viewModel.selectedImage.d();
            if (uri == null) {
                return u9.h_2.c;
            }

            viewModel.state.g(loading);

            // Unlike the text path, the image runner also gets a Context and the picked Uri, and
            // it gets no text.
            s_2.m(s0_2.f(viewModel), null, new WatermarkImageRunner(viewModel, imageContext, uri, document, size, opacity, rotation, null), 3);
        }

        return u9.h_2.c;
    }
}

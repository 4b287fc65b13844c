/*
 * No-argument action shared by two settings screens, with switchId picking the screen. Each branch
 * first sets the screen's view enabled state. It then reads the loaded document from the view
 * model, marks the process as loading and launches a background coroutine in the view model's
 * scope. For page numbers, it also reads the chosen position, both slider values and the format,
 * and passes them to NumberedPdfWorker. The rotate branch passes only the format.
 */
package pdf.numbering;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import app.billing.StampPosition;
import app.binding.MergeBinding;
import app.lifecycle.ViewStateKt;
import app.pdf.PdfDocument;
import app.pdf2.PdfTaskCoroutine;
import app.pdf2.RotateIdle;
import app.pdf2.RotateViewModel;

import com.cytatec.utility.pdftool.pagenumbers.PageNumbersSettingsFragment;
import com.cytatec.utility.pdftool.rotatepdf.RotatePdfSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pa.s_2;

public final class PageNumbersActionLambda extends Lambda implements Function0 {
    // Selects which of the lambda bodies sharing this class runs.
    public final int switchId;
    public final Fragment fragment;
    public final boolean enabled;
    public final int format;

    public PageNumbersActionLambda(final Fragment fragment, final boolean enabled, final int format, final int switchId) {
        super(0);
        this.switchId = switchId;
        this.fragment = fragment;
        this.enabled = enabled;
        this.format = format;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the page-numbers body; any other value, not just 1, runs the rotate body.
        switch (this.switchId) {
            case 0: {
                final PageNumbersSettingsFragment pageNumbersSettingsFragment = (PageNumbersSettingsFragment)this.fragment;
                final boolean enabled = this.enabled;
                ViewStateKt.setEnabled(pageNumbersSettingsFragment.requireView(), enabled);
                final PageNumbersViewModel viewModel = pageNumbersSettingsFragment.getViewModel();
                final StampPosition position = pageNumbersSettingsFragment.position;
                final MergeBinding binding = pageNumbersSettingsFragment.binding;
                // Slider 1 gives the font size and slider 2 gives the margin; both are read at
                // click time, so the job uses what is on screen at that moment.
                final float fontSize = binding.slider1.getValue();
                final MergeBinding binding2 = pageNumbersSettingsFragment.binding;
                final float margin = binding2.slider2.getValue();
                final int format = this.format;
                final PdfDocument pdfDocument = (PdfDocument)viewModel.settingsState.getValue();
                // Nothing is launched and the state stays unchanged when no document has been
                // loaded yet.
                if (pdfDocument != null) {
                    // LOADING is set before the launch so that observers see the busy state before
                    // the worker can post a result.
                    viewModel.processState.setValue(LoadingState.LOADING);
                    s_2.m(ViewModelKt.getViewModelScope(viewModel), null, new NumberedPdfWorker(viewModel, pdfDocument, position, format, fontSize, margin, null), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The fragment cast throws if a switchId other than 0 is paired with a non-rotate
                // fragment.
                final RotatePdfSettingsFragment rotatePdfSettingsFragment = (RotatePdfSettingsFragment)this.fragment;
                ViewStateKt.setEnabled(rotatePdfSettingsFragment.requireView(), this.enabled);
                final RotateViewModel viewModel = rotatePdfSettingsFragment.getRotateViewModel();
                final PdfDocument value = (PdfDocument)viewModel.settingsState.getValue();
                if (value != null) {
                    // The rotate screen uses its own RotateIdle.LOADING marker, not LoadingState.
                    viewModel.processState.setValue(RotateIdle.LOADING);
                    s_2.m(ViewModelKt.getViewModelScope(viewModel), null, new PdfTaskCoroutine(viewModel, value, this.format, null), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

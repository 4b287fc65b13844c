/*
 * Second multi-screen Function1, which also serves as a signature selection listener. target and
 * kind are fixed at construction, and invoke casts target per kind and turns each operation state
 * into UI steps. The usual pattern is to show or update a progress dialog while work runs and
 * dismiss it on the final state. It then opens a save or folder picker on success, or toasts the
 * message on error. Load-then-navigate screens reuse DispatchLambda.onLoaded.
 */
package app.callbacks;

import android.content.IntentSender;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.IntentSenderRequest;

import app.content.ErrorState;
import app.content.IdleState;
import app.content.LoadingState;
import app.content.ProgressState;
import app.content.SuccessState;
import app.dalnomex.UnlockIncorrectPassword;
import app.dalnomex.UnlockSaved;
import app.dialog.LimitReachedDialog;
import app.dortatra.ResultError;
import app.dortatra.ResultSuccess;
import app.pdf2.RotateError;
import app.pdf2.RotateSaved;
import app.signature.SavedSignature;
import app.signature.SignatureListDialogFragment;
import app.signing.SignatureSelectionListener;

import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.createpdf.CreatePdfFragment;
import com.cytatec.utility.pdftool.dalnomex.DalnoMexFragment;
import com.cytatec.utility.pdftool.dalnomex.UnlockSettingsFragment;
import com.cytatec.utility.pdftool.merge.MergeSettingsFragment;
import com.cytatec.utility.pdftool.organizepdf.OrganizeSettingsFragment;
import com.cytatec.utility.pdftool.organizepdf.PdfEditorState;
import com.cytatec.utility.pdftool.pagenumbers.PageNumbersSettingsFragment;
import com.cytatec.utility.pdftool.pdftojpg.PdfToJpgFragment;
import com.cytatec.utility.pdftool.protectpdf.ProtectPdfFragment;
import com.cytatec.utility.pdftool.rotatepdf.RotatePdfSettingsFragment;
import com.cytatec.utility.pdftool.scanner.ScannerFragment;
import com.cytatec.utility.pdftool.signpdf.SignPdfFragment;
import com.cytatec.utility.pdftool.splitpdf.SplitSettingsFragment;
import com.cytatec.utility.pdftool.watermark.WatermarkSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import o4.OperationIdle;
import o4.OperationRunning;

import pdf.numbering.ErrorResult;
import pdf.numbering.SuccessResult;

/**
 * Merged state observer: kind picks the screen it drives from the state it receives (progress
 * dialog, navigation to the next step, the save picker, toasts). Kind 0 is the selection
 * listener of the signature list.
 */
public class StateObserver extends Lambda implements Function1, SignatureSelectionListener {
    /**
     * Cast in invoke and onSignatureSelected to the screen that kind names; a mismatched pair
     * throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public StateObserver(Object target, int kind) {
        // Arity 1 matches Function1.
        super(1);
        this.target = target;
        this.kind = kind;
    }

    /** The same as invoke (PdfCallback calls it so). */
    public final void g(Object value) {
        invoke(value);
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 2: {
                MergeSettingsFragment fragment = (MergeSettingsFragment) this.target;
                // Loading and progress both show the dialog. Only ProgressState carries a
                // fraction, scaled by 100, so 0.5 shows 50.
                if (value instanceof LoadingState || value instanceof ProgressState) {
                    fragment.progressDialog.show();
                    if (value instanceof ProgressState) {
                        fragment.progressDialog.progressBar.setProgress((int) (((ProgressState) value).progress * 100));
                    }
                } else {
                    // Every other value, null and SuccessState included, closes the dialog before
                    // anything else.
                    fragment.progressDialog.dismiss();
                    if (value instanceof SuccessState) {
                        String name = ((SuccessState) value).fileName;
                        // The suggested name gains .pdf unless it already ends with it: report
                        // becomes report.pdf, report.pdf stays as is, and null is passed through.
                        fragment.pickPdfLauncher.launch(name == null || name.endsWith(".pdf") ? name : name + ".pdf");
                    } else if (value instanceof ErrorState) {
                        toast(fragment, ((ErrorState) value).message);
                    }
                }
                break;
            }
            case 5:
                // Only Completed opens the save picker; other editor states are ignored.
                if (value instanceof PdfEditorState.Completed) {
                    ((OrganizeSettingsFragment) this.target).savePdfLauncher.launch("organized_document.pdf");
                }
                break;
            case 6: {
                PageNumbersSettingsFragment fragment = (PageNumbersSettingsFragment) this.target;
                // Without a dialog the whole update is skipped, including the save picker on
                // success.
                if (fragment.progressDialog == null) {
                    break;
                }
                // LOADING is matched by identity, so only that constant shows the dialog; every
                // other value dismisses it.
                if (value == pdf.numbering.LoadingState.LOADING) {
                    fragment.progressDialog.show();
                } else {
                    fragment.progressDialog.dismiss();
                    if (value instanceof SuccessResult) {
                        fragment.savePdfLauncher.launch("numbered_document.pdf");
                    } else if (value instanceof ErrorResult) {
                        toast(fragment, ((ErrorResult) value).message);
                    }
                }
                break;
            }
            case 7: {
                PdfToJpgFragment fragment = (PdfToJpgFragment) this.target;
                if (fragment.progressDialog == null) {
                    break;
                }
                // The running state carries a fraction, so 0.25 sets the bar to 25.
                if (value instanceof OperationRunning) {
                    fragment.progressDialog.show();
                    fragment.progressDialog.progressBar.setProgress((int) (((OperationRunning) value).progress * 100));
                } else {
                    fragment.progressDialog.dismiss();
                    // Idle with no rendered files only closes the dialog.
                    if (value == OperationIdle.INSTANCE && !fragment.getViewModel().getFiles().isEmpty()) {
                        // The pages are rendered: the user picks the folder for the images.
                        fragment.pickPdfLauncher.launch(null);
                    }
                }
                break;
            }
            case 8: {
                ProtectPdfFragment fragment = (ProtectPdfFragment) this.target;
                // Protect loads through onLoaded, clearing the protect view model's operationState
                // before opening its settings.
                DispatchLambda.onLoaded(fragment, fragment.binding, value,
                        ((app.protect.PdfCacheHolder) fragment.viewModelDelegate.getValue()).operationState, R.id.protectSettingsFragment);
                break;
            }
            case 10: {
                RotatePdfSettingsFragment fragment = (RotatePdfSettingsFragment) this.target;
                // The dialog closes only on a final result; any other value leaves it as it is.
                if (fragment.progressDialog != null && (value instanceof RotateSaved || value instanceof RotateError)) {
                    fragment.progressDialog.dismiss();
                }
                if (value instanceof RotateSaved) {
                    fragment.pickPdfLauncher.launch("rotated_document.pdf");
                } else if (value instanceof RotateError) {
                    toast(fragment, ((RotateError) value).message);
                }
                break;
            }
            case 11:
                // The scanner's start intent: the scan runs as an activity for result.
                ((ScannerFragment) this.target).scanResultLauncher.launch(new IntentSenderRequest.Builder((IntentSender) value).build());
                break;
            case 13: {
                SignPdfFragment fragment = (SignPdfFragment) this.target;
                // Sign passes placementState as the state to clear, and opens signature placement
                // when idle.
                DispatchLambda.onLoaded(fragment, fragment.binding, value, fragment.getViewModel().placementState, R.id.signaturePlacementFragment);
                break;
            }
            case 15: {
                SplitSettingsFragment fragment = (SplitSettingsFragment) this.target;
                if (fragment.binding != null) {
                    // True disables the split button; false or null enables it.
                    fragment.binding.splitPdf.setEnabled(!Boolean.TRUE.equals(value));
                }
                break;
            }
            case 18: {
                DalnoMexFragment fragment = (DalnoMexFragment) this.target;
                // Unlock routes its load state through onLoaded with stateData, and opens the
                // unlock settings when idle.
                DispatchLambda.onLoaded(fragment, fragment.binding, value, fragment.getViewModel().stateData, R.id.unlockSettingsFragment);
                break;
            }
            case 19: {
                UnlockSettingsFragment fragment = (UnlockSettingsFragment) this.target;
                // A wrong password only toasts its message, and no navigation happens.
                if (value instanceof UnlockSaved) {
                    fragment.pdfPickerLauncher.launch("unlocked_document.pdf");
                } else if (value instanceof UnlockIncorrectPassword) {
                    toast(fragment, ((UnlockIncorrectPassword) value).message);
                }
                break;
            }
            case 20: {
                LimitReachedDialog dialog = (LimitReachedDialog) this.target;
                if (dialog.binding != null) {
                    // While an ad loads the button waits; once loaded or failed it can be tapped
                    // (with no ad, the tap reports the failure and starts a new load).
                    boolean loading = !Boolean.TRUE.equals(value)
                            && ((ads.ViewStateHolder) dialog.billingViewModel.getValue()).adLoader.loading;
                    dialog.binding.watchAdButton.setEnabled(!loading);
                    dialog.binding.adLoadingProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
                }
                break;
            }
            case 21: {
                WatermarkSettingsFragment fragment = (WatermarkSettingsFragment) this.target;
                if (fragment.progressDialog == null) {
                    break;
                }
                // ProcessState.loading is matched by identity; every other value closes the dialog
                // first.
                if (value == app.dortatra.ProcessState.loading) {
                    fragment.progressDialog.show();
                } else {
                    fragment.progressDialog.dismiss();
                    if (value instanceof ResultSuccess) {
                        fragment.pickPdfLauncher.launch("watermarked_document.pdf");
                    } else if (value instanceof ResultError) {
                        toast(fragment, ((ResultError) value).message);
                    }
                }
                break;
            }
            case 28: {
                // Delete button of a page in CreatePdfFragment; the document keeps at least one page.
                CreatePdfFragment fragment = (CreatePdfFragment) this.target;
                java.util.List pages = fragment.getViewModel().getPages().getValue();
                int position = (Integer) value;
                // Out-of-range positions and the last remaining page are ignored. With pages [A,
                // B], position 1 removes B; with [A], nothing changes.
                if (pages != null && pages.size() > 1 && position >= 0 && position < pages.size()) {
                    // The list from the LiveData is changed in place, so no new value is posted;
                    // only the adapter is told of the removal.
                    pages.remove(position);
                    // notifyItemRemoved relies on adapter positions matching list indexes.
                    fragment.adapter.notifyItemRemoved(position);
                }
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /** Kind 0: a saved signature was picked in the signature list. */
    @Override
    public void onSignatureSelected(SavedSignature signature) {
        SignatureListDialogFragment fragment = (SignatureListDialogFragment) this.target;
        // The id is stored on the view model before dismiss, so it is already in place when the
        // dialog closes.
        fragment.getViewModel().selectedSignatureId = signature.id;
        fragment.dismiss();
    }

    /** Called by MergeFilesJob (merge.PdfMerger overrides it) after each input. */
    public void onMergeProgress(Object plan, Object document) {
    }

    static void toast(androidx.fragment.app.Fragment fragment, String text) {
        // requireContext throws if the fragment is detached, so a toast can only come from an
        // attached fragment.
        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show();
    }
}

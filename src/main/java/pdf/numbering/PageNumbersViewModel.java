package pdf.numbering;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.ViewModel;

import app.options.OperationDone;
import app.pdf.PdfDocument;

import java.io.File;

/**
 * State for the page-numbers screen. It owns the loaded document and the output file, and both are
 * removed when the view model is cleared.
 */
public final class PageNumbersViewModel extends ViewModel {
    public File outputFile;
    public final e0_2 settingsState;
    public final e0_2 optionsState;
    public final e0_2 processState;

    public PageNumbersViewModel() {
        // Starts as null. The start actions do nothing until a document is set here.
        this.settingsState = new e0_2((Object)null);
        this.optionsState = new e0_2(OperationDone.NONE);
        this.processState = new e0_2(LoadingState.IDLE);
        this.document = this.settingsState;
        this.operationState = this.optionsState;
        this.state = this.processState;
        this.loadState = this.optionsState;
    }

    /** Names used by UriJobCoroutine kind 3 for settingsState and optionsState. */
    public final e0_2<PdfDocument> document;
    public final e0_2<Object> operationState;
    /** processState as PdfActionCoroutine's save branch names it. */
    public final e0_2<Object> state;
    /** optionsState as PageNumbersFragment observes it while the picked document loads. */
    public final e0_2<Object> loadState;

    // Closes the loaded document and removes its file and the output file.
    @Override
    public final void onCleared() {
        final PdfDocument pdfDocument = (PdfDocument)this.settingsState.getValue();
        if (pdfDocument != null) {
            pdfDocument.close();
        }
        // The document is closed first, then its backing file is deleted.
        final PdfDocument pdfDocument2 = (PdfDocument)this.settingsState.getValue();
        if (pdfDocument2 != null && pdfDocument2.file != null) {
            pdfDocument2.file.delete();
        }
        final File outputFile = this.outputFile;
        if (outputFile != null) {
            outputFile.delete();
        }
    }
}

package pdf.numbering;

import androidx.lifecycle.MutableLiveData;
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
    public final MutableLiveData settingsState;
    public final MutableLiveData optionsState;
    public final MutableLiveData processState;

    public PageNumbersViewModel() {
        // Starts as null. The start actions do nothing until a document is set here.
        this.settingsState = new MutableLiveData((Object)null);
        this.optionsState = new MutableLiveData(OperationDone.NONE);
        this.processState = new MutableLiveData(LoadingState.IDLE);
    }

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

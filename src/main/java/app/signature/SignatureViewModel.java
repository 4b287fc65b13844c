/*
 * Holds the signing screens' state: the open PDF document, the current page index, the placement
 * and signing status, the loaded signature list and the placements. importSignature and
 * loadSignatures start background jobs in the view model's own scope. b closes the open document,
 * deletes its backing file and deletes any temp file.
 */
package app.signature;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.s0_2;
import androidx.lifecycle.z0_2;

import app.collections.EmptyListObject;
import app.coroutines.CoroutineBuildersKt;
import app.pdf.PdfActionCoroutine;
import app.pdf.PdfDocument;
import app.pdftool.ui.UriJobCoroutine;
import app.placement.PlacementState;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

public final class SignatureViewModel extends z0_2 {
    public final e0_2 signatures;
    public final e0_2 listState;
    public final e0_2 statusState;
    public final e0_2 pageIndex;
    public File tempFile;
    public String currentFileName;
    public final e0_2 currentDocument;
    public final e0_2 placementState;

    /**
     * Every holder starts with a value except pageCount, which is built empty: no document, page
     * 0, PlacementState.INITIAL, an empty list object and IDLE.
     */
    public SignatureViewModel() {
        this.currentDocument = new e0_2(null);
        this.pageIndex = new e0_2(Integer.valueOf(0));
        this.placementState = new e0_2(PlacementState.INITIAL);
        this.listState = new e0_2(EmptyListObject.INSTANCE);
        this.statusState = new e0_2(SignatureUiState.IDLE);
        this.signatures = new e0_2(new ArrayList());
        // The second set of names points at the existing holders rather than new ones, so state,
        // saveState and statusState are one object, and document is currentDocument.
        this.document = this.currentDocument;
        this.state = this.statusState;
        // The opening job reports on the state SignPdfFragment observes; the signing job on the
        // status the placement screen observes.
        this.operationState = this.placementState;
        this.saveState = this.statusState;
    }

    // Names used by UriJobCoroutine (kinds 9 and 11), PdfActionCoroutine and SignatureTouchListener.
    public final e0_2<PdfDocument> document;
    public final e0_2<Object> state;
    public final e0_2<Object> operationState;
    /**
     * Set by its field initializer, which runs before the constructor body.
     */
    public final e0_2<Integer> pageCount = new e0_2<>();
    public final e0_2<Object> saveState;
    public File outputFile;
    public String selectedSignatureId;

    public final void importSignature(Context context, Uri document) {
        Intrinsics.checkNotNullParameter(document, "document");
        // A new empty list replaces the placements, and tempFile is dropped before job kind 9
        // starts with the chosen document URI.
        ArrayList signatures = new ArrayList<>();
        this.signatures.g(signatures);
        this.tempFile = null;
        CoroutineBuildersKt.launch(s0_2.f(this),
                null, new UriJobCoroutine(this, context, document, null, 9), 3);
    }

    /** Reloads the saved signatures after an image was imported as one. */
    public final void importSignature(Context context) {
        loadSignatures(context);
    }

    public final void loadSignatures(Context context) {
        CoroutineBuildersKt.launch(
                s0_2.f(this),
                null,
                new PdfActionCoroutine(this, context, null, 6),
                3);
    }

    @Override
    public final void b() {
        // The document is closed first and its backing file deleted afterwards; with no document,
        // or a document without a file, the deletion is skipped.
        PdfDocument doc = (PdfDocument) this.currentDocument.d();
        if (doc != null) {
            doc.close();
        }
        e0_2 state = this.currentDocument;
        PdfDocument docTemp = (PdfDocument) state.d();
        if (docTemp != null) {
            File file = docTemp.file;
            if (file != null) {
                file.delete();
            }
        }
        // tempFile is deleted whether or not a document was open.
        File temp = this.tempFile;
        if (temp != null) {
            temp.delete();
        }
    }
}

package app.pdf2;

/** The rotate view model as the rotation coroutine names it (see PdfPreviewViewModel). */
public class PdfResultCallback extends PdfPreviewViewModel {
}

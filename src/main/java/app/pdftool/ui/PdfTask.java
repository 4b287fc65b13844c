package app.pdftool.ui;

/**
 * Base of the conversion states of ConversionViewModel.status (Idle, InProgress, CompletedFile,
 * CompletedFiles, ErrorState, FileCopied). Not the coroutine app.pdf.PdfTask.
 */
public abstract class PdfTask {
}

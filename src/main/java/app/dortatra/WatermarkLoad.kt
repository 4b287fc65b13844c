package app.dortatra

import android.content.Context
import android.net.Uri
import androidx.lifecycle.e0_2
import app.pdf.PdfDocument
import app.pdftool.ui.loadPdfFile

/**
 * Copies the picked PDF to a temp file and publishes it in document,
 * with progress going OperationRunning, then OperationIdle (the screen moves on) or OperationFailed.
 */
@Suppress("UNCHECKED_CAST")
suspend fun WatermarkViewModel.loadFile(context: Context, uri: Uri) =
    loadPdfFile(context, uri, document as e0_2<PdfDocument?>, progress as e0_2<Any?>)

package app.pdftool.ui

import android.content.Context
import android.net.Uri
import app.dialog.DocumentImporter
import app.pdf.PdfDocument

/** Reads the name and size of a picked file into a new PdfDocument, or null. */
fun loadUri(context: Context, uri: Uri): PdfDocument? = DocumentImporter.resolveFileInfo(context, uri)

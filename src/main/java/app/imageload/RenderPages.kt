package app.imageload

import app.pdf.PdfDocument
import app.pdf.PdfPage
import app.pdf.PdfPageExtractor

/** Renders every page of the document to an image file (PdfPageExtractor.renderPages). */
suspend fun renderPages(document: PdfDocument, owner: Any, kind: Int): List<PdfPage> =
    PdfPageExtractor.renderPages(document) {}

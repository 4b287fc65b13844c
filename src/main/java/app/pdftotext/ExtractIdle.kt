package app.pdftotext

/** Rest state of the PDF-to-text view model. */
object ExtractIdle

/*
 * Idle is the only subtype declared here, and it is a stateless singleton.
 */
package app.pagenumbers

/** States of the page-numbers settings view model. */
sealed class PdfSettingsState : pdf.numbering.PageNumbersState() {
    object Idle : PdfSettingsState()
}

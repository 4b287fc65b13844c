// Stands for coil.decode.ExifOrientationPolicy (IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL); toDocumentInfo pairs
// a source with the policy for PageRenderer.
package app.imageload2

enum class PdfMapper {
    IGNORE,
    RESPECT_PERFORMANCE,
    RESPECT_ALL;

    fun toDocumentInfo(data: PdfDataSource): PdfDataSource.Document = PdfDataSource.Document(data.source, this)
}

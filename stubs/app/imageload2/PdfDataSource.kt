// Stands for the input of Coil's BitmapFactoryDecoder: an image source (and, once mapped, its EXIF policy).
package app.imageload2

sealed class PdfDataSource(val source: ImageSource) {
    class FileDescriptor(source: ImageSource) : PdfDataSource(source)
    class Document(source: ImageSource, val mapper: PdfMapper) : PdfDataSource(source)
}

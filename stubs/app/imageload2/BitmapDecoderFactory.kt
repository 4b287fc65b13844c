// Stands for coil.decode.BitmapFactoryDecoder.Factory (max parallel decodes, EXIF policy).
package app.imageload2

class BitmapDecoderFactory(val maxParallelism: Int, val exifOrientationPolicy: PdfMapper)

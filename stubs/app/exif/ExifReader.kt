// Stands for androidx.exifinterface.media.ExifInterface under the name app.exif uses (see exif.ExifReader).
package app.exif

import java.io.InputStream

class ExifReader(stream: InputStream) : exif.ExifReader(stream)

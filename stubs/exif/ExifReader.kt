// Stands for androidx.exifinterface.media.ExifInterface (orientation() = getAttributeInt(TAG_ORIENTATION, NORMAL)).
package exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

open class ExifReader(stream: InputStream) : ExifInterface(stream) {
    fun orientation(): Int = getAttributeInt(TAG_ORIENTATION, ORIENTATION_NORMAL)
}

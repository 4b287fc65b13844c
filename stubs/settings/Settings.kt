// Stands for coil.request.Options (the decode options Coil's BitmapFactoryDecoder reads).
package settings

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import coil.size.Scale
import size.Size

/**
 * coil's Options also carries headers and cache policies.
 */
class Settings(
    val context: Context,
    val config: Bitmap.Config?,
    val colorSpace: ColorSpace?,
    val size: Size,
    val scaleMode: Scale,
    val allowRgb565: Boolean,
    val premultiplied: Boolean,
    val limitScale: Boolean,
)

// Stands for the Paint(FILTER_BITMAP_FLAG) of coil.decode.DecodeUtils (internal).
package decode

import android.graphics.Paint

object BitmapPaints {
    @JvmField val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}

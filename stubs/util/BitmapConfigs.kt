// Stands for coil.util.Bitmaps (internal): isHardware.
package util

import android.graphics.Bitmap

object BitmapConfigs {
    fun hasHardwareBuffer(config: Bitmap.Config): Boolean =
        android.os.Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}

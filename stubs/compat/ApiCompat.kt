// Stands for Coil's API-26 helper of BitmapFactoryDecoder (sets BitmapFactory.Options.inPreferredColorSpace).
package compat

import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import androidx.annotation.RequiresApi

object ApiCompat {
    @RequiresApi(26)
    fun setPreferredColorSpace(options: BitmapFactory.Options, colorSpace: ColorSpace) {
        options.inPreferredColorSpace = colorSpace
    }
}

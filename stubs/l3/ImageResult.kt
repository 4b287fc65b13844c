// Stands for coil.request.ImageResult (SuccessResult, ErrorResult).
package l3

import android.graphics.drawable.Drawable

abstract class ImageResult {
    abstract val drawable: Drawable?
}

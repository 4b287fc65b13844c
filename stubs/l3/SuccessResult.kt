// Stands for coil.request.SuccessResult.
package l3

import android.graphics.drawable.Drawable

class SuccessResult(override val drawable: Drawable, val request: ImageRequest) : ImageResult()

// Stands for coil.request.ErrorResult.
package l3

import android.graphics.drawable.Drawable

class ErrorResult(override val drawable: Drawable?, val request: ImageRequest, val throwable: Throwable) : ImageResult()

// Stands for coil.target.ViewTarget (and the drawable updates of coil.target.GenericViewTarget).
package app.imageutil

import android.graphics.drawable.Drawable
import android.view.View

interface ViewTarget {
    val view: View

    fun updateDrawable(drawable: Drawable?)
}

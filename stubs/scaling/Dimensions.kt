// Stands for coil's Dimension.toPx(scale) (internal): pixels, or the Scale's bound when undefined.
package scaling

import app.lifecycle.Dimension
import coil.size.Scale
import size.Pixels

object Dimensions {
    fun scaleDimension(dimension: Dimension, scale: Scale): Int = when {
        dimension is Pixels -> dimension.pixels
        scale == Scale.FILL -> Int.MIN_VALUE
        else -> Int.MAX_VALUE
    }
}

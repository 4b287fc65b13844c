// Stands for coil.decode.ExifData (internal): isFlipped, rotationDegrees, NONE.
package decode

class Orientation(val flipped: Boolean, val degrees: Int) {
    companion object {
        @JvmField val NONE = Orientation(false, 0)
    }
}

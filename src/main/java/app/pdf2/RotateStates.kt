/*
 * Plain state types: one shared idle object, and holders for the saved file or the message.
 */
package app.pdf2

import java.io.File

// States of the rotate view model.

/** Rest state; LOADING is shown while a rotation runs. */
object RotateIdle {
    @JvmField
    val LOADING = Any()
}

class RotateSaved(@JvmField val file: File)

class RotateError(@JvmField val message: String)

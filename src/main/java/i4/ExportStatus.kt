/*
 * LOADING and CANCELLED are shared single instances compared by identity. The subclasses carry an
 * output file or an error message.
 */
package i4

import java.io.File

/** States of a PDF export. */
open class ExportStatus {
    companion object {
        @JvmField val LOADING = ExportStatus()
        @JvmField val CANCELLED = ExportStatus()
    }
}

class ExportDone(@JvmField val output: File) : ExportStatus()

class ExportFailed(@JvmField val message: String) : ExportStatus()

/*
 * The class is sealed, so Success and ProtectIdle are the only values and a when over them needs
 * no else branch.
 */
package com.cytatec.utility.pdftool.protectpdf

import java.io.File

/** State of the protect job: Success holds the encrypted PDF; ProtectIdle is the rest state. */
sealed class ProtectPdfStatus {
    class Success(@JvmField val file: File) : ProtectPdfStatus()
}

object ProtectIdle : ProtectPdfStatus()

/*
 * The class is sealed, so a when over PdfEditorState is exhaustive with just Completed and
 * OrganizeIdle.
 */
package com.cytatec.utility.pdftool.organizepdf

import java.io.File

/** State of the organize save: Completed holds the written PDF; OrganizeIdle is the rest state. */
sealed class PdfEditorState {
    class Completed(@JvmField val file: File) : PdfEditorState()
}

object OrganizeIdle : PdfEditorState()

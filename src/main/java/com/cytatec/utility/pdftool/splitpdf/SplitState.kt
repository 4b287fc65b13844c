/*
 * The class is sealed, so a when over SplitState is exhaustive with just SplitPageRangeMultiFiles
 * and SplitIdle.
 */
package com.cytatec.utility.pdftool.splitpdf

import java.io.File

/** State of the split job: the split files to save; SplitIdle is the rest state. */
sealed class SplitState {
    class SplitPageRangeMultiFiles(@JvmField val files: List<File>) : SplitState()
}

object SplitIdle : SplitState()

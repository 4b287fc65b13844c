/*
 * Plain value holders with no behaviour, one per compress state. The done state defaults its save
 * name to the file's own name, so a done state for a.pdf offers a.pdf.
 */
package app.compress

import java.io.File

// States of the compress view model.

/** The compressed file and the name offered when saving it. */
class CompressDone @JvmOverloads constructor(@JvmField val file: File, @JvmField val downloadName: String = file.name)

class CompressError(@JvmField val message: String)

object CompressIdle

// Stands for okio.Path.Companion.toOkioPath(File).
package paths

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

object FilePaths {
    fun toRootFile(file: File): Path = file.toOkioPath()
}

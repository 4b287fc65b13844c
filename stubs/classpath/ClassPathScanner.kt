// Stands for okio.internal.ResourceFileSystem (internal): class loader, system file system, ROOT.
package classpath

import okio.FileHandle
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

class ClassPathScanner(val packageFinder: ClassLoader, val cache: Cache = Cache(FileSystem.SYSTEM)) {
    /** The system file system; open = openReadOnly. */
    class Cache(val fileSystem: FileSystem) {
        fun open(file: Path): FileHandle = fileSystem.openReadOnly(file)
    }

    companion object {
        @JvmField val ROOT: Path = "/".toPath()
    }
}

// Stands for okio.internal.ResourceFileSystem's keepPath (internal): skip .class entries.
package filter

import okio.Path

object ClassFileFilter {
    fun keep(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}

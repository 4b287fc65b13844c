// Stands for okio.internal.ZipFilesKt (internal): readEntry (central directory header), buildIndex, hex.
package classpath

import java.io.IOException
import okio.Path
import stream.SourceBuffer

object ZipFiles {
    fun hex(value: Int): String = "0x" + Integer.toHexString(value)

    fun readEntry(directory: SourceBuffer): ZipEntryInfo {
        val signature = directory.readIntLe()
        if (signature != 0x02014b50) throw IOException("bad zip: expected " + hex(0x02014b50) + " but was " + hex(signature))
        directory.skip(24L)
        val nameLength = directory.readShortLe().toLong() and 0xffff
        val extraLength = directory.readShortLe().toLong() and 0xffff
        val commentLength = directory.readShortLe().toLong() and 0xffff
        directory.skip(8L)
        val offset = directory.readIntLe().toLong() and 0xffffffffL
        val name = directory.readText(nameLength)
        // The extra field is skipped unread, so zip64 sizes and offsets are never taken from it,
        // unlike okio's reader.
        directory.skip(extraLength + commentLength)
        return ZipEntryInfo(ClassPathScanner.ROOT.resolve(name), offset)
    }

    fun buildIndex(entries: List<ZipEntryInfo>): Map<Path, ZipEntryInfo> = entries.associateBy { it.canonicalPath }
}

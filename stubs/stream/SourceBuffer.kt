// Stands for okio.BufferedSource (sealed in okio, so wrapped): readText(n) = readUtf8(n).
package stream

import java.io.Closeable

class SourceBuffer(val source: okio.BufferedSource) : Closeable by source {
    fun readIntLe(): Int = source.readIntLe()
    fun readShortLe(): Short = source.readShortLe()
    fun readLongLe(): Long = source.readLongLe()
    fun skip(byteCount: Long) = source.skip(byteCount)
    fun readText(byteCount: Long): String = source.readUtf8(byteCount)
}

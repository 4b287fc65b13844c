// Stands for okio.Okio.buffer(Source).
package util

import okio.buffer
import stream.SourceBuffer

object SourceBuffers {
    fun buffer(source: okio.Source): SourceBuffer = SourceBuffer(source.buffer())
}

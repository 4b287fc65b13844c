// Stands for BufferedSource.inputStream().
package stream

import java.io.FilterInputStream

class SourceInputStream(buffer: SourceBuffer) : FilterInputStream(buffer.source.inputStream())

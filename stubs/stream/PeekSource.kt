// Stands for okio.PeekSource (internal): BufferedSource.peek().
package stream

class PeekSource(upstream: SourceBuffer) : okio.Source by upstream.source.peek()

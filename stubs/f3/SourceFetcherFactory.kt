// Stands for Coil's other Fetcher.Factory classes (file, asset, content, resource, drawable, bitmap, byte buffer),
// which R8 merged into one class chosen by kind.
package f3

class SourceFetcherFactory(val kind: Int)

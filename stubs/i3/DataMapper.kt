// Stands for Coil's Mapper classes (HttpUrl, String, file Uri, resource Uri, resource Int, ByteArray), which R8
// merged into one class chosen by kind.
package i3

class DataMapper(val kind: Int)

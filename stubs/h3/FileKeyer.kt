// Stands for coil.key.FileKeyer (internal): addLastModifiedToFileCacheKey.
package h3

class FileKeyer(val addLastModifiedToFileCacheKey: Boolean)

// Stands for okio.ZipFileSystem (its constructor is internal): the archive's path, file system and entries.
package stream

import classpath.ClassPathScanner
import classpath.ZipEntryInfo
import okio.Path

/**
 * Holds data only and reads nothing, unlike ZipFileSystem.
 */
class ZipArchive(val zipPath: Path, val fileSystem: ClassPathScanner.Cache, val entries: Map<Path, ZipEntryInfo>)

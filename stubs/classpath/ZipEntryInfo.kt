// Stands for okio.internal.ZipEntry (internal): canonicalPath and the local header offset.
package classpath

import okio.Path

class ZipEntryInfo(val canonicalPath: Path, val offset: Long)

// Stands for coil.util.ImageLoaderOptions (internal).
package p3

import app.imageload2.PdfMapper

/**
 * Lacks Coil's networkObserverEnabled option.
 */
class ImageLoaderOptions(
    val addLastModifiedToFileCacheKey: Boolean = true,
    val respectCacheHeaders: Boolean = true,
    val bitmapFactoryMaxParallelism: Int = 4,
    val exifOrientationPolicy: PdfMapper = PdfMapper.RESPECT_PERFORMANCE,
)

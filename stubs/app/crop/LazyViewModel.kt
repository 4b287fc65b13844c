// Stands for CanHub cropper's internal take-picture state: host (a RecyclerViewHelper holding the
// CropImageActivity) and the fallback Uri of the picture being taken.
package app.crop

import android.net.Uri

class LazyViewModel(val host: Any?, val fallbackUri: Uri?)

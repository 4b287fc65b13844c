// Stands for CanHub CropImageActivity's private members that R8 renamed: X = latestTmpUri, Z = cropImageView,
// z() = setResultCancel().
package app.dortatra

import android.net.Uri
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import java.util.WeakHashMap

private val latestTmpUris = WeakHashMap<CropImageActivity, Uri?>()

var CropImageActivity.X: Uri?
    get() = latestTmpUris[this]
    set(value) {
        latestTmpUris[this] = value
    }

val CropImageActivity.Z: CropImageView?
    get() = findViewById(com.canhub.cropper.R.id.cropImageView)

fun CropImageActivity.z() = setResultCancel()

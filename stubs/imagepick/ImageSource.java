// com.canhub.cropper.CropImageActivity.Source (android-image-cropper): the enum's constants under the shrunk name
package imagepick;

import com.canhub.cropper.CropImageActivity;

public final class ImageSource {
    public static final CropImageActivity.Source CAMERA = CropImageActivity.Source.CAMERA;
    public static final CropImageActivity.Source GALLERY = CropImageActivity.Source.GALLERY;

    private ImageSource() {
    }
}

// Stands for com.canhub.cropper.BitmapUtils.RotateBitmapResult (internal in the cropper).
package app.bitmap;

import android.graphics.Bitmap;

public class RotatedBitmap {
    public final Bitmap bitmap;
    public final int degrees;
    public final boolean flipHorizontally;
    public final boolean flipVertically;

    public RotatedBitmap(Bitmap bitmap, int degrees, boolean flipHorizontally, boolean flipVertically) {
        this.bitmap = bitmap;
        this.degrees = degrees;
        this.flipHorizontally = flipHorizontally;
        this.flipVertically = flipVertically;
    }
}

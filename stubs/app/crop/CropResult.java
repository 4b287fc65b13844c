// Stands for com.canhub.cropper.BitmapCroppingWorkerJob.Result (internal in the cropper): the cropped bitmap or
// its uri, the error, and the sample size used.
package app.crop;

import android.graphics.Bitmap;
import android.net.Uri;

public class CropResult {
    public final Bitmap bitmap;
    public final Uri uri;
    public final Exception error;
    public final int sampleSize;

    public CropResult(Bitmap bitmap, Uri uri, Exception error, int sampleSize) {
        this.bitmap = bitmap;
        this.uri = uri;
        this.error = error;
        this.sampleSize = sampleSize;
    }
}

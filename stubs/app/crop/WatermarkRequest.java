// Stands for com.canhub.cropper.BitmapCroppingWorkerJob (internal in the cropper): the crop's source (uri or
// bitmap) and parameters; deliverResult keeps the result (the job hands it to its CropImageView).
package app.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.canhub.cropper.CropImageView;

public class WatermarkRequest {
    public Context context;
    public Uri uri;
    public Bitmap bitmap;
    public float[] cropPoints;
    public int degreesRotated;
    public int orgWidth;
    public int orgHeight;
    public boolean fixAspectRatio;
    public int aspectRatioX;
    public int aspectRatioY;
    public int reqWidth;
    public int reqHeight;
    public boolean flipHorizontally;
    public boolean flipVertically;
    public CropImageView.RequestSizeOptions options = CropImageView.RequestSizeOptions.NONE;
    public CropResult result;

    public void deliverResult(CropResult result) {
        this.result = result;
    }
}

// Stands for com.canhub.cropper.BitmapUtils (internal in the cropper; Java reaches it): forwards to it, handing
// its BitmapSampled results on as Sampled.
package app.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.canhub.cropper.BitmapUtils;
import com.canhub.cropper.CropImageView;

public final class WatermarkUtils {
    /** BitmapUtils.BitmapSampled: the bitmap and the sample size it was decoded with. */
    public static final class Sampled {
        public final Bitmap bitmap;
        public final int sampleSize;

        Sampled(BitmapUtils.BitmapSampled sampled) {
            this.bitmap = sampled.getBitmap();
            this.sampleSize = sampled.getSampleSize();
        }
    }

    public static Sampled cropBitmap(Context context, Uri uri, float[] cropPoints, int degreesRotated, int orgWidth,
            int orgHeight, boolean fixAspectRatio, int aspectRatioX, int aspectRatioY, int reqWidth, int reqHeight,
            boolean flipHorizontally, boolean flipVertically) {
        return new Sampled(BitmapUtils.INSTANCE.cropBitmap(context, uri, cropPoints, degreesRotated, orgWidth,
                orgHeight, fixAspectRatio, aspectRatioX, aspectRatioY, reqWidth, reqHeight, flipHorizontally,
                flipVertically));
    }

    public static Sampled cropFromBitmap(Bitmap bitmap, float[] cropPoints, int degreesRotated,
            boolean fixAspectRatio, int aspectRatioX, int aspectRatioY, boolean flipHorizontally,
            boolean flipVertically) {
        return new Sampled(BitmapUtils.INSTANCE.cropBitmapObjectHandleOOM(bitmap, cropPoints, degreesRotated,
                fixAspectRatio, aspectRatioX, aspectRatioY, flipHorizontally, flipVertically));
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, int reqWidth, int reqHeight,
            CropImageView.RequestSizeOptions options) {
        return BitmapUtils.INSTANCE.resizeBitmap(bitmap, reqWidth, reqHeight, options);
    }

    public static Sampled decodeSampledBitmap(Context context, Uri uri, int reqWidth, int reqHeight) {
        return new Sampled(BitmapUtils.INSTANCE.decodeSampledBitmap(context, uri, reqWidth, reqHeight));
    }
}

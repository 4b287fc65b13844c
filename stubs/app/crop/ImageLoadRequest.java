// Stands for com.canhub.cropper.BitmapLoadingWorkerJob (internal in the cropper): what to load and at which
// size; deliverResult keeps the result (the job hands it to its CropImageView).
package app.crop;

import android.content.Context;
import android.net.Uri;

public class ImageLoadRequest {
    public final Context context;
    public final Uri uri;
    public final int width;
    public final int height;
    public LoadResult result;

    public ImageLoadRequest(Context context, Uri uri, int width, int height) {
        this.context = context;
        this.uri = uri;
        this.width = width;
        this.height = height;
    }

    public void deliverResult(LoadResult result) {
        this.result = result;
    }
}

// Stands for androidx.core.view.inputmethod.InputContentInfoCompat's API-25 implementation (wraps InputContentInfo).
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class PlatformContentInfo implements u0.g_2 {
    public final InputContentInfo info;

    public PlatformContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public void e() {
        info.requestPermission();
    }

    @Override
    public Object k() {
        return info;
    }

    @Override
    public Uri d() {
        return info.getContentUri();
    }

    @Override
    public Uri g() {
        return info.getLinkUri();
    }

    @Override
    public ClipDescription getDescription() {
        return info.getDescription();
    }
}

// Stands for androidx.core.view.ContentInfoCompat.BuilderCompatImpl: p = clip, x = source.
package q0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public class d_2 implements c_2 {
    public ClipData p;
    public int x;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void a(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentInfoCompat build() {
        // No setFlags here, so flags stay 0, unlike androidx.
        return new ContentInfoCompat.Builder(p, x).setLinkUri(linkUri).setExtras(extras).build();
    }
}

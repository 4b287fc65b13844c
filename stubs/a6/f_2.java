// Stands for androidx.core.view.ContentInfoCompat.BuilderCompat31Impl (R8 merged it with a billing class).
package a6;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public class f_2 implements q0.c_2 {
    /**
     * Wraps ContentInfoCompat.Builder, not ContentInfo.Builder, so it also runs below API 31.
     */
    public final ContentInfoCompat.Builder builder;

    public f_2(ClipData clip, int source) {
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void a(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ContentInfoCompat build() {
        return builder.build();
    }
}

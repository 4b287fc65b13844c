// Stands for androidx.core.view.inputmethod.InputContentInfoCompat's base implementation (kind 29 of an R8-merged
// class): content Uri, description and link Uri held as given.
package events;

import android.content.ClipDescription;
import android.net.Uri;

public class EventUploader implements u0.g_2 {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public EventUploader(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    @Override
    public void e() {
    }

    @Override
    public Object k() {
        return null;
    }

    @Override
    public Uri d() {
        return contentUri;
    }

    @Override
    public Uri g() {
        return linkUri;
    }

    @Override
    public ClipDescription getDescription() {
        return description;
    }
}

// Stands for androidx.core.view.ContentInfoCompat.BuilderCompat: a = setLinkUri.
package q0;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public interface c_2 {
    void a(Uri linkUri);

    void setExtras(Bundle extras);

    ContentInfoCompat build();
}

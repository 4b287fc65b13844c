// Stands for androidx.core.view.inputmethod.InputContentInfoCompat.InputContentInfoCompatImpl:
// e = requestPermission, k = getInputContentInfo, d = getContentUri, g = getLinkUri.
package u0;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Lacks InputContentInfoCompatImpl's releasePermission.
 */
public interface g_2 {
    void e();

    Object k();

    Uri d();

    Uri g();

    ClipDescription getDescription();
}

// Stands for androidx.documentfile.provider.DocumentFile (its constructor is package-private, so this wraps one):
// static e(context, treeUri) = fromTreeUri, c(mime, name) = createFile.
package v8;

import android.content.Context;
import android.net.Uri;
import androidx.documentfile.provider.DocumentFile;

public class k_2 {
    public final DocumentFile file;

    public k_2(DocumentFile file) {
        this.file = file;
    }

    public static k_2 e(Context context, Uri treeUri) {
        DocumentFile tree = DocumentFile.fromTreeUri(context, treeUri);
        return tree == null ? null : new k_2(tree);
    }

    public DocumentFile c(String mimeType, String displayName) {
        return file.createFile(mimeType, displayName);
    }
}

/*
 * PdfTask that holds the uri of a saved PDF; ConversionStateHandler opens that uri in a viewer.
 * Two instances are equal when their uris are equal.
 */
package app.pdftool.ui;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class FileCopied extends PdfTask {
    public final Uri uri;

    public FileCopied(Uri uri) {
        // A null uri throws here, so the final uri field is never null and hashCode can use it
        // directly.
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileCopied)) {
            return false;
        }
        FileCopied fileCopied = (FileCopied) obj;
        if (!Intrinsics.areEqual(this.uri, fileCopied.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FileCopied(uri=");
        sb.append(this.uri);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * A MergeEvent carrying the Uri of a copied file, which NavigationViewModelLambda variant 0 puts
 * into MergeViewModel's state. Two instances are equal when their Uris are equal.
 */
package app.content;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class FileCopiedState extends MergeEvent {
    public final Uri uri;

    public FileCopiedState(Uri uri) {
        // A null uri fails here, so equals and hashCode never see null.
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileCopiedState)) {
            return false;
        }
        FileCopiedState fileCopiedState = (FileCopiedState) obj;
        if (!Intrinsics.areEqual(this.uri, fileCopiedState.uri)) {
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
        return "FileCopied(uri=" + this.uri + ')';
    }
}

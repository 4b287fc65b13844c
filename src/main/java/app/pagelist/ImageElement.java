/*
 * PageElement variant with an optional bitmap; a null bitmap leaves the image view empty.
 */
package app.pagelist;

import android.graphics.Bitmap;

public final class ImageElement extends PageElement {
    public Bitmap bitmap;
}

/*
 * Holds a fixed, ordered set of four image MIME types, built once when the class is initialized.
 */
package app.imageload2;

import java.util.LinkedHashSet;

import v9.s_2;

public abstract class ImageMimeTypes {
    public static final LinkedHashSet SUPPORTED_MIME_TYPES;

    static {
        String[] mimeTypes = {"image/jpeg", "image/webp", "image/heic", "image/heif"};
        // The initial capacity comes from s_2.a(4), and LinkedHashSet keeps the insertion order
        // jpeg, webp, heic, heif.
        LinkedHashSet linkedHashSet = new LinkedHashSet(s_2.a(4));
        for (int i = 0; i < 4; i++) {
            linkedHashSet.add(mimeTypes[i]);
        }
        SUPPORTED_MIME_TYPES = linkedHashSet;
    }
}

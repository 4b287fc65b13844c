/*
 * name and id are fixed at construction. file and rotation start as null and 0 and, like size, can
 * be changed later.
 */
package app.pdf;

import java.io.File;

/**
 * An image picked for image-to-PDF: display name, its temp copy, size in bytes and the rotation
 * (degrees) the user gave it.
 */
public final class FileInfo {
    public final String name;
    public final String id;
    public File file;
    public long size;
    public float rotation;

    public FileInfo(String name, String id, long size) {
        this.name = name;
        this.id = id;
        this.size = size;
    }
}

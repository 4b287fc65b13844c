/*
 * Serves a real directory as a flat document tree, so a test can answer the app's folder picker
 * with a tree URI. tree sets the shared static root and registers the provider through
 * Robolectric. The query and open methods then map ids to files: the id "root" is the directory
 * itself, and any other id is a file name directly inside it. tree must be called before anything
 * else, because every method reads root.
 */
package com.cytatec.utility.pdftool;

import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsProvider;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import org.robolectric.Robolectric;

/** A folder the document-tree picker hands back: a DocumentsProvider over a real directory. */
public class FolderProvider extends DocumentsProvider {
    /**
     * The authority under which the provider is registered and the tree URI is built.
     */
    static final String AUTHORITY = "test.folders";
    /**
     * Shared by all instances, so the most recent tree call decides which directory is served.
     */
    static File root;

    /** Registers the provider over dir and gives the tree Uri a document-tree picker returns. */
    public static Uri tree(File dir) {
        root = dir;
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = android.Manifest.permission.MANAGE_DOCUMENTS;
        info.writePermission = android.Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(FolderProvider.class).create(info);
        // The tree's root document id is "root", the same id file() maps back to the directory.
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, "root");
    }

    /**
     * There is no nesting: any id other than root resolves one level down.
     */
    private static File file(String id) {
        return id.equals("root") ? root : new File(root, id);
    }

    private static void row(MatrixCursor cursor, String id) {
        File file = file(id);
        // Every row offers create and write support, and anything that is not a directory is typed
        // as a generic byte stream, whatever its name.
        cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, id)
                .add(Document.COLUMN_DISPLAY_NAME, file.getName())
                .add(Document.COLUMN_MIME_TYPE, file.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream")
                .add(Document.COLUMN_FLAGS, Document.FLAG_DIR_SUPPORTS_CREATE | Document.FLAG_SUPPORTS_WRITE)
                .add(Document.COLUMN_SIZE, file.length())
                .add(Document.COLUMN_LAST_MODIFIED, file.lastModified());
    }

    private static String[] columns(String[] projection) {
        // A null projection means all six columns that row fills.
        return projection != null ? projection : new String[] {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
                Document.COLUMN_MIME_TYPE, Document.COLUMN_FLAGS, Document.COLUMN_SIZE, Document.COLUMN_LAST_MODIFIED};
    }

    @Override public boolean onCreate() { return true; }

    /**
     * Returns an empty cursor with a single column, so the provider lists no roots.
     */
    @Override public Cursor queryRoots(String[] projection) { return new MatrixCursor(new String[] {"root_id"}); }

    @Override public Cursor queryDocument(String id, String[] projection) {
        MatrixCursor cursor = new MatrixCursor(columns(projection));
        row(cursor, id);
        return cursor;
    }

    @Override public Cursor queryChildDocuments(String parentId, String[] projection, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(columns(projection));
        // Lists the root's direct entries whatever parentId is asked for, using each file name as
        // its id.
        for (String name : root.list()) row(cursor, name);
        return cursor;
    }

    /**
     * Every document counts as a child of root and of nothing else.
     */
    @Override public boolean isChildDocument(String parentId, String id) { return parentId.equals("root"); }

    /**
     * The display name becomes both the file name and the document id. If the file already exists,
     * createNewFile leaves it in place and that name is still returned.
     */
    @Override public String createDocument(String parentId, String mimeType, String displayName) throws FileNotFoundException {
        try {
            new File(root, displayName).createNewFile();
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        return displayName;
    }

    @Override public ParcelFileDescriptor openDocument(String id, String mode, CancellationSignal signal) throws FileNotFoundException {
        // The mode string, such as "w" or "rw", is parsed into ParcelFileDescriptor flags for the
        // mapped file.
        return ParcelFileDescriptor.open(file(id), ParcelFileDescriptor.parseMode(mode));
    }
}

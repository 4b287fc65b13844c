/*
 * Coroutine bodies that read a file or content uri, with variant choosing the work. Variant 0
 * builds a FileInfo of name, random id and size, and variant 9 decodes the uri's bytes into a
 * Bitmap. Every other variant returns DocumentImporter.resolveFileInfo for the uri. invoke copies
 * the instance through create and runs invokeSuspend with Unit as the starting result. No branch
 * suspends, so the result comes back from that single call. Failures inside a branch leave through
 * rethrow unchanged, checked exceptions included.
 */
package app.pdftool.ui;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.dialog.DocumentImporter;
import app.pdf.FileInfo;
import app.pdf.PdfDocument;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.InputStream;
import java.util.UUID;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LoadUriCoroutine extends ContinuationImpl implements Function2 {
    /**
     * Supplies the content resolver and is handed on to DocumentImporter; together with $uri it is
     * copied into every new instance by create.
     */
    public final Context $context;
    public final Uri $uri;
    /**
     * 0 to 13 are kept apart in create; any value outside that range becomes 13, which behaves
     * like the other resolveFileInfo variants.
     */
    public final int variant;

    public LoadUriCoroutine(Context context, Uri uri, Continuation continuation, int n) {
        super(continuation);
        this.variant = n;
        this.$uri = uri;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object involved, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new LoadUriCoroutine(this.$context, this.$uri, continuation, 0);
            case 1:
                return new LoadUriCoroutine(this.$context, this.$uri, continuation, 1);
            case 2:
                return new LoadUriCoroutine(this.$context, this.$uri, continuation, 2);
            case 3:
                return new LoadUriCoroutine(this.$context, this.$uri, continuation, 3);
            case 4:
                return new LoadUriCoroutine(this.$context, this.$uri, continuation, 4);
            case 5:
                return new LoadUriCoroutine(this.$context, this.$uri, continuation, 5);
            case 6:
                return new LoadUriCoroutine(this.$context, this.$uri, continuation, 6);
            case 7:
                return new LoadUriCoroutine(this.$context, this.$uri, continuation, 7);
            case 8:
                return new LoadUriCoroutine(this.$context, this.$uri, continuation, 8);
            case 9:
                return new LoadUriCoroutine(this.$context, this.$uri, continuation, 9);
            case 10:
                return new LoadUriCoroutine(this.$context, this.$uri, continuation, 10);
            case 11:
                return new LoadUriCoroutine(this.$context, this.$uri, continuation, 11);
            case 12:
                return new LoadUriCoroutine(this.$context, this.$uri, continuation, 12);
            default:
                return new LoadUriCoroutine(this.$context, this.$uri, continuation, 13);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object obj = result;
            switch (this.variant) {
                case 0:
                    // throwOnFailure throws the exception of a failed result passed in, before any
                    // uri is read; each branch starts with it.
                    ResultKt.throwOnFailure(obj);
                    Uri document = this.$uri;
                    Intrinsics.checkNotNullParameter(document, "document");
                    String scheme = document.getScheme();
                    FileInfo fileInfo = null;
                    // Both scheme tests are case-sensitive prefix checks, so only lower-case file
                    // and content schemes match.
                    if (StringsKt.startsWith(scheme, "file", false)) {
                        // The name is the last path segment and the size is the length on disk,
                        // which is 0 when the file is missing. For example, a file uri ending in
                        // photo.jpg is named photo.jpg.
                        String lastPathSegment = document.getLastPathSegment();
                        long length = new File(document.getPath()).length();
                        // Each call draws a new random UUID as the id, so two loads of the same
                        // file get different ids.
                        String uuid = UUID.randomUUID().toString();
                        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
                        // A path with no last segment yields no FileInfo, and null is returned.
                        if (lastPathSegment != null) {
                            fileInfo = new FileInfo(lastPathSegment, uuid, length);
                        }
                    } else {
                        if (StringsKt.startsWith(scheme, "content", false)) {
                            // A null projection asks for all columns; the display name and size
                            // are then read under their OpenableColumns names.
                            Cursor query = this.$context.getContentResolver().query(document, null, null, null, null);
                            if (query != null) {
                                // The cursor is closed on every path, also when reading its row throws.
                                try {
                                    // Only the first row is read; any further rows are ignored.
                                    query.moveToFirst();
                                    int columnIndex = query.getColumnIndex("_display_name");
                                    String str = "_size";
                                    int columnIndex2 = query.getColumnIndex(str);
                                    String string = query.getString(columnIndex);
                                    // A provider that gives no display name yields the name Input
                                    // File.
                                    if (string == null) {
                                        string = "Input File";
                                    }
                                    long j = query.getLong(columnIndex2);
                                    String uuid2 = UUID.randomUUID().toString();
                                    Intrinsics.checkNotNullExpressionValue(uuid2, "randomUUID().toString()");
                                    return new FileInfo(string, uuid2, j);
                                } finally {
                                    query.close();
                                }
                            }
                        }
                        // This is reached for schemes other than file and content, or when query
                        // returns null: such uris yield no FileInfo, so null is returned.
                    }
                    return fileInfo;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    // Variants 1 to 8 and 10 to 13 all delegate to
                    // DocumentImporter.resolveFileInfo with the same context and uri, and return
                    // its PdfDocument as it is.
                    PdfDocument resolveFileInfo = DocumentImporter.resolveFileInfo(this.$context, this.$uri);
                    return resolveFileInfo;
                case 2:
                    ResultKt.throwOnFailure(obj);
                    PdfDocument resolveFileInfo2 = DocumentImporter.resolveFileInfo(this.$context, this.$uri);
                    return resolveFileInfo2;
                case 3:
                    ResultKt.throwOnFailure(obj);
                    PdfDocument resolveFileInfo3 = DocumentImporter.resolveFileInfo(this.$context, this.$uri);
                    return resolveFileInfo3;
                case 4:
                    ResultKt.throwOnFailure(obj);
                    PdfDocument resolveFileInfo4 = DocumentImporter.resolveFileInfo(this.$context, this.$uri);
                    return resolveFileInfo4;
                case 5:
                    ResultKt.throwOnFailure(obj);
                    PdfDocument resolveFileInfo5 = DocumentImporter.resolveFileInfo(this.$context, this.$uri);
                    return resolveFileInfo5;
                case 6:
                    ResultKt.throwOnFailure(obj);
                    PdfDocument resolveFileInfo6 = DocumentImporter.resolveFileInfo(this.$context, this.$uri);
                    return resolveFileInfo6;
                case 7:
                    ResultKt.throwOnFailure(obj);
                    PdfDocument resolveFileInfo7 = DocumentImporter.resolveFileInfo(this.$context, this.$uri);
                    return resolveFileInfo7;
                case 8:
                    ResultKt.throwOnFailure(obj);
                    PdfDocument resolveFileInfo8 = DocumentImporter.resolveFileInfo(this.$context, this.$uri);
                    return resolveFileInfo8;
                case 9:
                    ResultKt.throwOnFailure(obj);
                    // When the resolver gives no stream, nothing is decoded and the result stays
                    // null.
                    InputStream openInputStream = this.$context.getContentResolver().openInputStream(this.$uri);
                    Bitmap bitmap = null;
                    if (openInputStream != null) {
                        try {
                            // decodeStream returns null for data it cannot decode, so a uri that
                            // is not an image yields null rather than an exception.
                            bitmap = BitmapFactory.decodeStream(openInputStream);
                        } catch (Throwable th) {
                            // On a failure the stream is closed with that failure passed along. An
                            // error from close is then attached to the failure instead of
                            // replacing it, and the original failure is thrown on.
                            try {
                                throw th;
                            } finally {
                                CloseableKt.closeFinally(openInputStream, th);
                            }
                        }
                        // On success the stream is closed here, after decoding has finished
                        // reading it.
                        openInputStream.close();
                    }
                    return bitmap;
                case 10:
                    ResultKt.throwOnFailure(obj);
                    PdfDocument resolveFileInfo9 = DocumentImporter.resolveFileInfo(this.$context, this.$uri);
                    return resolveFileInfo9;
                case 11:
                    ResultKt.throwOnFailure(obj);
                    PdfDocument resolveFileInfo10 = DocumentImporter.resolveFileInfo(this.$context, this.$uri);
                    return resolveFileInfo10;
                case 12:
                    ResultKt.throwOnFailure(obj);
                    PdfDocument resolveFileInfo11 = DocumentImporter.resolveFileInfo(this.$context, this.$uri);
                    return resolveFileInfo11;
                default:
                    ResultKt.throwOnFailure(obj);
                    PdfDocument resolveFileInfo12 = DocumentImporter.resolveFileInfo(this.$context, this.$uri);
                    return resolveFileInfo12;
            }
        } catch (Throwable thrown) {
            // Any throwable leaves unchanged through rethrow, including checked ones such as a
            // FileNotFoundException from openInputStream.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object object) {
        // The scope is only cast, never used. Every call goes through create, so the running
        // instance is a fresh copy and this one serves only as a template.
        int i = this.variant;
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation = (Continuation) object;
        switch (i) {
            case 0:
                return ((LoadUriCoroutine) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((LoadUriCoroutine) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((LoadUriCoroutine) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((LoadUriCoroutine) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((LoadUriCoroutine) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((LoadUriCoroutine) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((LoadUriCoroutine) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((LoadUriCoroutine) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((LoadUriCoroutine) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((LoadUriCoroutine) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((LoadUriCoroutine) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((LoadUriCoroutine) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((LoadUriCoroutine) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LoadUriCoroutine) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable leave as it is. The method never returns normally;
        // its RuntimeException type only lets callers write throw in front of the call, so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}

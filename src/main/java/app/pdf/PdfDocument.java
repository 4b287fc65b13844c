/*
 * Holds the state of one PDF file: its location, size and page count, plus the reader, renderer,
 * current page and file descriptor opened on it. The reader is opened lazily and cached, either by
 * openReader or by the page-count task that loadPageCount runs on the IO dispatcher, so both share
 * one instance. close releases all four handles and nulls them.
 */
package app.pdf;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import kotlin.coroutines.Continuation;
import app.coroutine.core.CoroutineBuildersKt;
import app.coroutine.core.Dispatchers;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine.sync.Mutex;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.itextpdf.text.pdf.PdfReader;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Locale;

public final class PdfDocument {

    public final String name;

    /**
     * Not set by the constructor; while it is null or names a missing file, openReader returns
     * null and the page-count task yields 0.
     */
    public File file;

    public int pageCount;

    /**
     * Refreshed from the file's length by getFormattedFileSize whenever the file exists.
     */
    public long fileSize;

    public PdfRenderer renderer;

    public PdfReader reader;

    public ParcelFileDescriptor fileDescriptor;

    public PdfRenderer.Page currentPage;

    public boolean selected;

    public volatile boolean closed;

    /** Set when the file is missing or cannot be opened for rendering. */
    public volatile boolean ready;

    public final Mutex mutex;

    public PdfDocument(String name, String path, long size) {
        this.name = name;
        this.fileSize = size;
        this.selected = false;
        this.mutex = new Mutex();
    }

    /**
     * Switches to MB only above 1024 KB: 3,145,728 bytes is 3072 KB, giving "3.00 MB", but exactly
     * 1,048,576 bytes is 1024 KB, not above the limit, and gives "1024.00 KB".
     */
    public static String getFormattedFileSize(PdfDocument document) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        File file = document.file;
        if (file != null && file.exists()) {
            document.fileSize = file.length();
        }
        double size = document.fileSize / 1024.0;
        if (size > 1024.0) {
            return String.format(locale, "%.2f MB", Arrays.copyOf(new Object[]{Double.valueOf(size / 1024.0)}, 1));
        }
        return String.format(locale, "%.2f KB", Arrays.copyOf(new Object[]{Double.valueOf(size)}, 1));
    }

    public final Object copyStream(InputStream inputStream, Continuation continuation) {
        // A suspension marker must be passed back as is; otherwise the block's value is dropped
        // and Unit returned.
        Object result = CoroutineBuildersKt.withContext(Dispatchers.IO, new PdfResultCallback(this, inputStream, null, 0), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Each handle closes in its own try, so one failure does not stop the rest and every field is
     * still nulled; the page goes before its renderer, and the descriptor last.
     */
    public final void close() {
        this.closed = true;
        try {
            PdfReader pdfReader = this.reader;
            if (pdfReader != null) {
                pdfReader.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.reader = null;
        try {
            PdfRenderer.Page page = this.currentPage;
            if (page != null) {
                page.close();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        this.currentPage = null;
        try {
            PdfRenderer pdfRenderer = this.renderer;
            if (pdfRenderer != null) {
                pdfRenderer.close();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        this.renderer = null;
        try {
            ParcelFileDescriptor parcelFileDescriptor = this.fileDescriptor;
            if (parcelFileDescriptor != null) {
                parcelFileDescriptor.close();
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        this.fileDescriptor = null;
    }

    /**
     * A failed open returns null and leaves reader null, so the next call tries again.
     */
    public final PdfReader openReader() {
        File file = this.file;
        if (file != null && file.exists()) {
            if (this.reader == null) {
                try {
                    this.reader = new PdfReader(file.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            return this.reader;
        }
        return null;
    }

    public final Object loadPageCount(ContinuationImpl continuationImpl) {
        // Resolves to an Integer page count.
        return CoroutineBuildersKt.withContext(Dispatchers.IO, new PdfTask(this, null, 0), continuationImpl);
    }
}

/*
 * Copies bytes between a local File and a content Uri through the ContentResolver, written as a
 * coroutine body that create() builds and invoke() or invokeSuspend() runs. The variant chooses
 * the copy. Variants 0 and 3 write the file into the Uri and return the byte count as a Long, or
 * null when no output stream is given. Variant 1 reads the Uri into the file. Variant 2 writes the
 * file to the Uri with a manual 1 KB loop. The body never suspends, so one invokeSuspend call
 * finishes the copy, and any throwable leaves unchecked through sneakyThrow.
 */
package app.content;

import android.content.Context;
import android.net.Uri;

import app.lifecycle.CloseableUtils;
import kotlin.ResultKt;
import app.lifecycle.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CopyFileCoroutine extends ContinuationImpl implements Function2 {
    // Selects which copy this coroutine performs.
    public final int variant;
    public final Context context;
    public final Uri uri;
    public final File file;

    public CopyFileCoroutine(int variant, Context context, Uri uri, File file, Continuation continuation) {
        super(continuation);
        this.variant = variant;
        this.context = context;
        this.uri = uri;
        this.file = file;
    }

    /** Kotlin callers build it without a continuation and run it at once with invoke(). */
    public CopyFileCoroutine(int variant, Context context, Uri uri, File file) {
        this(variant, context, uri, file, null);
    }

    /** Copies file to uri (variant 0), argument order of CreatePdfCoroutine. */
    public CopyFileCoroutine(Context context, File file, Uri uri) {
        this(0, context, uri, file, null);
    }

    /**
     * Runs the body on this instance with Unit as the resume value and skips create(). Unit is not
     * a failed Result, so throwOnFailure passes and the copy runs at once on the calling thread.
     */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Always builds variant 1, and create() uses it to rebuild that variant. Its arguments come in
     * a different order from the other constructors.
     */
    public CopyFileCoroutine(Uri uri, File file, Context context, Continuation continuation) {
        super(continuation);
        this.variant = 1;
        this.uri = uri;
        this.file = file;
        this.context = context;
    }

    /**
     * Ignores obj (the scope) and returns a new instance with the same fields, bound to the given
     * continuation. Any variant outside 0 to 2 becomes 3, which invokeSuspend handles like 0.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.variant;
        Uri uri = this.uri;
        File file = this.file;
        Context context = this.context;
        switch (i) {
            case 0:
                return new CopyFileCoroutine(0, context, uri, file, continuation);
            case 1:
                return new CopyFileCoroutine(uri, file, context, continuation);
            case 2:
                return new CopyFileCoroutine(2, context, uri, file, continuation);
            default:
                return new CopyFileCoroutine(3, context, uri, file, continuation);
        }
    }

    /**
     * Coroutine entry point: it builds a fresh instance through create() and runs its body
     * directly. Variants 0 and 3 pass back the body's result, a byte count or null; variants 1 and
     * 2 always return Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((CopyFileCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                CopyFileCoroutine copyFileCoroutine = (CopyFileCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                copyFileCoroutine.invokeSuspend(unit);
                return unit;
            case 2:
                CopyFileCoroutine copyFileCoroutine2 = (CopyFileCoroutine) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                copyFileCoroutine2.invokeSuspend(unit2);
                return unit2;
            default:
                return ((CopyFileCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        try {
            File file = this.file;
            Uri uri = this.uri;
            Context context = this.context;
            switch (this.variant) {
                case 0: {
                    // Unit passes here. A failed Result resumed into the coroutine is thrown
                    // before any stream is opened.
                    ResultKt.throwOnFailure(result);
                    OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                    // When the resolver yields no stream, the copy ends with null instead of a
                    // count, and the file is never opened.
                    if (outputStream == null) {
                        return null;
                    }
                    Long copied;
                    try {
                        FileInputStream inputStream = new FileInputStream(file);
                        long length;
                        try {
                            length = StreamUtils.copyTo(inputStream, outputStream);
                        } catch (Throwable e) {
                            CloseableUtils.closeFinally(inputStream, e);
                            throw e;
                        }
                        // On success the input closes before the output, and the copied length is
                        // boxed as the coroutine's result.
                        inputStream.close();
                        copied = new Long(length);
                    } catch (Throwable e) {
                        CloseableUtils.closeFinally(outputStream, e);
                        throw e;
                    }
                    outputStream.close();
                    return copied;
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    InputStream inputStream = null;
                    // A null uri, or a null stream from the resolver, skips the copy. The file is
                    // then neither created nor truncated, and the result is still Unit.
                    if (uri != null) {
                        inputStream = context.getContentResolver().openInputStream(uri);
                    }
                    if (inputStream != null) {
                        // Opening the FileOutputStream creates or truncates the target file.
                        // try-with-resources closes both streams even if copyTo throws.
                        try (InputStream input = inputStream; FileOutputStream outputStream = new FileOutputStream(file)) {
                            StreamUtils.copyTo(input, outputStream);
                            outputStream.close();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2:
                    ResultKt.throwOnFailure(result);
                    // try-with-resources accepts a null output stream and skips closing it. The
                    // null checks below then throw NullPointerException, at the first write or,
                    // for an empty file, at the flush.
                    try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                         FileInputStream inputStream = new FileInputStream(file.getPath())) {
                        // Copies in 1024-byte chunks and writes only the count read. A 2500-byte
                        // file typically reads 1024, 1024, then 452 bytes, and -1 ends the loop.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            Intrinsics.checkNotNull(outputStream);
                            outputStream.write(buffer, 0, read);
                        }
                        inputStream.close();
                        Intrinsics.checkNotNull(outputStream);
                        outputStream.flush();
                        outputStream.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        throw e;
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }
                    return Unit.INSTANCE;
                default: {
                    // Same steps as variant 0: null when there is no output stream, otherwise the
                    // copied byte count.
                    ResultKt.throwOnFailure(result);
                    OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                    if (outputStream == null) {
                        return null;
                    }
                    Long copied;
                    try {
                        FileInputStream inputStream = new FileInputStream(file);
                        long length;
                        try {
                            length = StreamUtils.copyTo(inputStream, outputStream);
                        } catch (Throwable e) {
                            CloseableUtils.closeFinally(inputStream, e);
                            throw e;
                        }
                        inputStream.close();
                        copied = new Long(length);
                    } catch (Throwable e) {
                        CloseableUtils.closeFinally(outputStream, e);
                        throw e;
                    }
                    outputStream.close();
                    return copied;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw here lets the compiler accept that every
            // path ends, and the original throwable reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions, which invokeSuspend cannot declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown unchanged whatever its
        // type.
        throw (T) thrown;
    }
}

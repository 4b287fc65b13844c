/*
 * Coroutine body that creates an empty temporary PDF file and returns it. Variant 0 names the file
 * with the prefix Image_to_pdf, and variants 1 to 3 use tempPdfFile. Each run finishes within a
 * single invokeSuspend call, since no branch suspends.
 */
package app.pdftool.ui;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TempPdfFileCoroutine extends ContinuationImpl implements Function2 {
    /**
     * 0 to 3; create maps any other value to 3.
     */
    public final int variant;

    public TempPdfFileCoroutine(Continuation continuation, int n) {
        super(continuation);
        this.variant = n;
    }

    @Override
    public final Continuation create(Object involved, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new TempPdfFileCoroutine(continuation, 0);
            case 1:
                return new TempPdfFileCoroutine(continuation, 1);
            case 2:
                return new TempPdfFileCoroutine(continuation, 2);
            default:
                return new TempPdfFileCoroutine(continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    // A failed result passed in is thrown here, before any file is made.
                    ResultKt.throwOnFailure(obj);
                    // createTempFile places random characters between prefix and suffix in the
                    // default temp directory, so repeated calls give distinct files. An
                    // IOException reaches the caller through rethrow.
                    File tmpFile = File.createTempFile("Image_to_pdf", ".pdf");
                    return tmpFile;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    File tmpFile1 = File.createTempFile("tempPdfFile", ".pdf");
                    return tmpFile1;
                case 2:
                    ResultKt.throwOnFailure(obj);
                    File tmpFile2 = File.createTempFile("tempPdfFile", ".pdf");
                    return tmpFile2;
                default:
                    ResultKt.throwOnFailure(obj);
                    File tmpFile3 = File.createTempFile("tempPdfFile", ".pdf");
                    return tmpFile3;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object object) {
        int i = this.variant;
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation = (Continuation) object;
        switch (i) {
            case 0:
                return new TempPdfFileCoroutine(continuation, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new TempPdfFileCoroutine(continuation, 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new TempPdfFileCoroutine(continuation, 2).invokeSuspend(Unit.INSTANCE);
            default:
                return new TempPdfFileCoroutine(continuation, 3).invokeSuspend(Unit.INSTANCE);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable, checked or not, leave unchanged; the method never
        // returns normally.
        throw (T) thrown;
    }
}

/*
 * One coroutine body class that serves nine unrelated background jobs, chosen by kind and each
 * working on the captured object: counting a document's pages, moving buffered loader data,
 * detaching an animation observer, listing saved signatures, copying a stream to a temporary file,
 * starting ad setup, and reporting three fixed error messages. A caller builds an instance with a
 * payload and hands it to a coroutine builder; invoke then uses create to make a fresh instance
 * with the same kind and payload and runs invokeSuspend on it with Unit. No body suspends, so each
 * returns its result directly, and any throwable escapes unchanged.
 */
package app.pdf;

import android.content.Context;
import android.os.RemoteException;

import androidx.lifecycle.q_2;

import app.ads.client.AdsInitializer;
import app.cache.DocumentLoader;
import app.callbacks.DispatchLambda;
import app.collections.ListUtilsKt;
import app.collections.WatermarkViewModel;
import kotlin.coroutines.Continuation;
import app.coroutine.core.CoroutineBuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.document.DocumentErrorCallback;
import app.home.ui.InitStatusListener;
import app.imageload.AnimationHost;
import app.imageload.AnimationObserver;
import app.imageutil.ImageAnimationController;
import app.io.LoadFailure;
import app.lifecycle.ErrorFactory;
import kotlin.ResultKt;
import app.lifecycle.StreamUtilsKt;
import kotlin.Unit;
import app.runtime.functions.ErrorCallback;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.internal.WatermarkSuccess;
import app.signature.SavedSignature;
import app.sort.SortKeyComparator;
import app.text.FileNameUtils;

import com.cytatec.utility.pdftool.MainActivity;
import com.itextpdf.text.pdf.PdfReader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Payload type per kind: 0 PdfDocument, 1 DocumentLoader, 2 AnimationHost, 3 Context, 4
 * InputStream, 5 MainActivity, 6 WatermarkSuccess, 7 DocumentErrorCallback, any other
 * DispatchLambda (create rebuilds these as kind 8).
 */
public final class PdfTask extends ContinuationImpl implements Function2 {

    // Selects which task body this instance runs.
    public final int kind;

    /**
     * Read only by create and invokeSuspend, which cast it by kind; a payload of the wrong type
     * fails there with ClassCastException.
     */
    public final Object captured;

    /**
     * Always kind 6; the callback must be a WatermarkSuccess or the cast throws during
     * construction.
     */
    public PdfTask(ErrorCallback errorCallback, Continuation continuation) {
        super(continuation);
        this.kind = 6;
        this.captured = (WatermarkSuccess) errorCallback;
    }

    /**
     * kind must match the type of obj as listed on the class.
     */
    public PdfTask(Object obj, Continuation continuation, int kind) {
        // PdfDocument passes a null continuation here; create supplies the real one when the block
        // is started.
        super(continuation);
        this.kind = kind;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 3 and 4 return the body's value: a page count, Unit, a signature
                // list or the copied file.
                result = ((PdfTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 1:
                result = ((PdfTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 2:
                // Kinds 2, 5, 6, 7 and 8 drop the body's value and return Unit, which is also what
                // each of those bodies returns.
                PdfTask pdfTask = (PdfTask) create(scope, continuation);
                Object obj3 = Unit.INSTANCE;
                pdfTask.invokeSuspend(obj3);
                result = obj3;
                break;
            case 3:
                result = ((PdfTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 4:
                result = ((PdfTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 5:
                PdfTask pdfTask2 = (PdfTask) create(scope, continuation);
                Object obj4 = Unit.INSTANCE;
                pdfTask2.invokeSuspend(obj4);
                result = obj4;
                break;
            case 6:
                PdfTask pdfTask3 = (PdfTask) create(scope, continuation);
                Object obj5 = Unit.INSTANCE;
                pdfTask3.invokeSuspend(obj5);
                result = obj5;
                break;
            case 7:
                PdfTask pdfTask4 = (PdfTask) create(scope, continuation);
                Object obj6 = Unit.INSTANCE;
                pdfTask4.invokeSuspend(obj6);
                result = obj6;
                break;
            default:
                PdfTask pdfTask5 = (PdfTask) create(scope, continuation);
                Object obj7 = Unit.INSTANCE;
                pdfTask5.invokeSuspend(obj7);
                result = obj7;
                break;
        }
        return result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new PdfTask((PdfDocument) this.captured, continuation, 0);
            case 1:
                return new PdfTask((DocumentLoader) this.captured, continuation, 1);
            case 2:
                return new PdfTask((AnimationHost) this.captured, continuation, 2);
            case 3:
                return new PdfTask((Context) this.captured, continuation, 3);
            case 4:
                return new PdfTask((InputStream) this.captured, continuation, 4);
            case 5:
                return new PdfTask((MainActivity) this.captured, continuation, 5);
            case 6:
                return new PdfTask((ErrorCallback) (WatermarkSuccess) this.captured, continuation);
            case 7:
                return new PdfTask((DocumentErrorCallback) this.captured, continuation, 7);
            default:
                return new PdfTask((DispatchLambda) this.captured, continuation, 8);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object obj2;
            Object signatures;
            switch (this.kind) {
                // Same lazy open as openReader, but it also stores the count in pageCount; a
                // 12-page file sets pageCount to 12 and returns 12, while a null or missing file
                // returns 0 and leaves pageCount alone.
                case 0:
                    ResultKt.throwOnFailure(obj);
                    PdfDocument pdfDocument = (PdfDocument) this.captured;
                    File file = pdfDocument.file;
                    if (file == null) {
                        obj2 = new Integer(0);
                    } else if (file.exists()) {
                        if (pdfDocument.reader == null) {
                            try {
                                pdfDocument.reader = new PdfReader(file.getAbsolutePath());
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Returning here skips the pageCount write, so a failed open keeps
                                // the earlier count.
                                return new Integer(0);
                            }
                        }
                        PdfReader pdfReader = pdfDocument.reader;
                        pdfDocument.pageCount = pdfReader != null ? pdfReader.getNumberOfPages() : 0;
                        obj2 = new Integer(pdfDocument.pageCount);
                    } else {
                        obj2 = new Integer(0);
                    }
                    return obj2;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    DocumentLoader documentLoader = (DocumentLoader) this.captured;
                    // Runs under the loader's monitor, so the state checks, read, flush and flag
                    // writes happen as one step for other code synchronized on the same loader.
                    synchronized (documentLoader) {
                        if (documentLoader.loaded && !documentLoader.cancelled) {
                            try {
                                documentLoader.read();
                            } catch (IOException unused) {
                                // A read failure is only flagged; the flush check below still
                                // runs.
                                documentLoader.readFailed = true;
                            }
                            try {
                                // Flushes once 2000 or more bytes are pending: 1999 waits for a
                                // later run, 2000 flushes now.
                                if (documentLoader.pendingBytes >= 2000) {
                                    documentLoader.flush();
                                }
                                return Unit.INSTANCE;
                            } catch (IOException unused2) {
                                documentLoader.writeFailed = true;
                                // A flush failure is recorded as an error object built from a
                                // LoadFailure rather than thrown.
                                documentLoader.error = ErrorFactory.create(new LoadFailure());
                                return Unit.INSTANCE;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 2:
                    ResultKt.throwOnFailure(obj);
                    AnimationHost animationHost = (AnimationHost) this.captured;
                    AnimationObserver animationObserver = animationHost.observer;
                    if (animationObserver != null) {
                        q_2 lifecycle = animationObserver.launcher;
                        // Cancels the observer's job, then passes the animator, if any, and then
                        // the observer itself to g on its launcher.
                        CoroutineBuildersKt.cancel(animationObserver.job);
                        ImageAnimationController imageAnimationController = animationObserver.animator;
                        if (imageAnimationController != null) {
                            lifecycle.g(imageAnimationController);
                        }
                        lifecycle.g(animationObserver);
                    }
                    // Cleared even when no observer was set, so the host always ends with none.
                    animationHost.observer = null;
                    return Unit.INSTANCE;
                case 3:
                    // Fallback when the saved_signatures directory is missing or listFiles returns
                    // null, as it does for a non-directory or an I/O error; an empty directory
                    // gives an empty list instead.
                    List list = WatermarkViewModel.defaultSignatures;
                    ResultKt.throwOnFailure(obj);
                    File file2 = new File(((Context) this.captured).getFilesDir(), "saved_signatures");
                    if (file2.exists()) {
                        File[] files = file2.listFiles();
                        if (files != null) {
                            signatures = new ArrayList(files.length);
                            for (File file3 : files) {
                                Intrinsics.checkNotNullExpressionValue(file3, "file");
                                String name = file3.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                String baseName = FileNameUtils.baseName(name);
                                String absolutePath = file3.getAbsolutePath();
                                Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                                ((ArrayList) signatures).add(new SavedSignature(baseName, absolutePath));
                            }
                            // Sorted with SortKeyComparator(4), since listFiles returns entries in
                            // no guaranteed order.
                            signatures = ListUtilsKt.sortedWith((ArrayList) signatures, new SortKeyComparator(4));
                        } else {
                            signatures = list;
                        }
                    } else {
                        signatures = list;
                    }
                    return signatures;
                case 4:
                    ResultKt.throwOnFailure(obj);
                    // The copy goes to a new file in the default temp directory. A finished copy is
                    // returned to the caller and is not deleted here.
                    File temporaryFile = File.createTempFile("tempPdfFile", ".jpg");
                    Intrinsics.checkNotNullExpressionValue(temporaryFile, "temporaryFile");
                    // try-with-resources closes the stream before the file is returned or deleted,
                    // and a failure while closing is caught like a copy failure.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(temporaryFile)) {
                        StreamUtilsKt.copyStream((InputStream) this.captured, fileOutputStream);
                    } catch (Throwable failed) {
                        // A failed copy leaves no partial file behind.
                        temporaryFile.delete();
                        throw failed;
                    }
                    return temporaryFile;
                case 5:
                    ResultKt.throwOnFailure(obj);
                    MainActivity mainActivity = (MainActivity) this.captured;
                    InitStatusListener initListener = new InitStatusListener();
                    // Starts ad setup for the activity, passing a fresh InitStatusListener on each
                    // run.
                    AdsInitializer.initialize(mainActivity, initListener);
                    return Unit.INSTANCE;
                case 6:
                    // Kinds 6 to 8 each pass one fixed message to their callback's onError and
                    // return Unit.
                    ResultKt.throwOnFailure(obj);
                    ((ErrorCallback) (WatermarkSuccess) this.captured).onError("Failed to create PDF document");
                    return Unit.INSTANCE;
                case 7:
                    ResultKt.throwOnFailure(obj);
                    ((DocumentErrorCallback) this.captured).onError("Either PDF is corrupted or password protected");
                    return Unit.INSTANCE;
                default:
                    ResultKt.throwOnFailure(obj);
                    ((DispatchLambda) this.captured).onError("Failed to merge PDF document");
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the throwable as it is, including checked exceptions such as an
            // IOException from createTempFile; the outer throw is never reached, since sneakyThrow
            // always throws.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so nothing
        // is converted or wrapped.
        throw (T) thrown;
    }
}

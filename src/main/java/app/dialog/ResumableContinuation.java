/*
 * Resumes DocumentImporter.copyToTempFile. It stores the result it is resumed with, sets the sign
 * bit of flags, and calls the method again with a null first argument and this continuation.
 */
package app.dialog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public int flags;
    public Object result;

    public final DocumentImporter importer;

    public ResumableContinuation(DocumentImporter documentImporter, ContinuationImpl completion) {
        super(completion);
        this.importer = documentImporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.importer.copyToTempFile(null, this);
    }
}

// Stands for androidx.core.os.ContinuationOutcomeReceiver (asOutcomeReceiver): resumes the continuation with the
// result or the error.
package app.outcome

import android.os.OutcomeReceiver
import androidx.annotation.RequiresApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@RequiresApi(31)
class TopicsReceiver<R>(private val continuation: Continuation<R>) : OutcomeReceiver<R, Exception> {
    /**
     * Resumes on each call, while androidx's receiver resumes only the first time.
     */
    override fun onResult(result: R) = continuation.resume(result)

    override fun onError(error: Exception) = continuation.resumeWithException(error)
}

// Stands for coil.request.BaseRequestDelegate (internal): the job of a request without a view target.
package l3

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Job

class BaseRequestDelegate(val lifecycle: Lifecycle, val job: Job) : RequestDelegate {
    /**
     * Cancels the job here; Coil's complete only removes the lifecycle observer.
     */
    override fun complete() {
        job.cancel()
    }
}

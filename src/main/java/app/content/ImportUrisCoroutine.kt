/*
 * When invoked with any scope, it forwards the picked uris, the context and the completion
 * callback to the view model's persistUriPermissions. That method decides when onComplete runs.
 * Whatever it throws reaches the invoking coroutine.
 */
package app.content

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body of MergeViewModel.importUris: runs persistUriPermissions. */
class ImportUrisCoroutine(
    private val viewModel: MergeViewModel,
    private val uris: List<Uri>,
    private val onComplete: () -> Unit,
    private val context: Context,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.persistUriPermissions(uris, context, onComplete)
    }
}

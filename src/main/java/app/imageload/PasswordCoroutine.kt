/*
 * Runs the password action on the given scope: PdfActionCoroutine does the file work and the
 * outcome is written into the holder's status. Protecting has no catch, so its failures reach
 * whoever launched this. Unlocking turns any exception into UnlockIncorrectPassword, using
 * "Incorrect password" when the message is null.
 */
package app.imageload

import androidx.lifecycle.ViewModel
import app.dalnomex.ToolStateHolder
import app.dalnomex.UnlockIncorrectPassword
import app.dalnomex.UnlockSaved
import app.pdf.PdfActionCoroutine
import app.protect.PdfCacheHolder
import com.cytatec.utility.pdftool.protectpdf.ProtectPdfStatus
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 2 protects the view model's document with password (PdfActionCoroutine branch 4, writeDocument);
 * kind 6 unlocks it (branch 11, writeDocumentWith). The result goes to the view model's status.
 */
class PasswordCoroutine(
    private val viewModel: ViewModel,
    private val password: String,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 2 takes the unlock path, not only 6.
        if (kind == 2) {
            val holder = viewModel as PdfCacheHolder
            val file = PdfActionCoroutine(4, null, holder, password).run(scope) as File
            holder.status.value = ProtectPdfStatus.Success(file)
        } else {
            val holder = viewModel as ToolStateHolder
            try {
                val file = PdfActionCoroutine(11, null, holder, password).run(scope) as File
                holder.status.value = UnlockSaved(file)
            } catch (e: Exception) {
                e.printStackTrace()
                holder.status.value = UnlockIncorrectPassword(e.message ?: "Incorrect password")
            }
        }
    }
}

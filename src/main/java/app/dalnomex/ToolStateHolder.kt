/*
 * Holds no state of its own. Its fields expose the base view model's LiveData under the names the
 * unlock screen reads, and saveUnlocked delegates to the base save.
 */
package app.dalnomex

import android.content.Context
import android.net.Uri
import app.pdftool.ui.PdfToolViewModel
import java.io.File

/**
 * Unlock ("DalnoMex") view model, scoped to the dalnoMexFragment back-stack entry. stateData is the
 * loading of the picked PDF; resultData/status the unlock result (UnlockSaved/UnlockIncorrectPassword/UnlockIdle).
 */
class ToolStateHolder : PdfToolViewModel() {
    @JvmField
    val stateData = operationState
    @JvmField
    val resultData = state
    /**
     * status and resultData are the same object, so an observer of either sees every unlock
     * result.
     */
    @JvmField
    val status = state

    fun saveUnlocked(file: File, uri: Uri, context: Context) = save(file, uri, context)
}

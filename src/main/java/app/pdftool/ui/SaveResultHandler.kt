/*
 * Handles the Uri passed to onResult. Request code 0 writes the single CompletedFile through
 * UriJobCoroutine. Any other code writes every CompletedFiles entry as a new PDF inside the chosen
 * document tree. Both paths read the status of the fragment's view model, and they leave the save
 * undone when the Uri is null or the status is of the wrong kind.
 */
package app.pdftool.ui

import android.net.Uri
import android.widget.Toast
import com.cytatec.utility.pdftool.R
import com.cytatec.utility.pdftool.imagetopdf.ImageSettingsFragment
import e.Callback
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.documentfile.provider.DocumentFile

class SaveResultHandler(private val fragment: ImageSettingsFragment,
                        private val requestCode: Int) : Callback {
    /**
     * The cast throws if result is not null and is not a Uri.
     */
    override fun onResult(result: Any?) {
        when (requestCode) {
            0 -> {
                saveSingleCompletedFile(result as Uri?)
            }
            else -> {
                saveMultipleCompletedFile(result as Uri?)
            }
        }
    }

    private fun saveMultipleCompletedFile(uri: Uri?) {
        // If the status is no longer CompletedFiles, nothing is written, but the status is still
        // reset to Idle below.
        if (uri != null && fragment.getViewModel().status.value is CompletedFiles) {
            val files = (fragment.getViewModel().status.value as CompletedFiles).files as List<java.io.File>
            val documentsTree = DocumentFile.fromTreeUri(fragment.requireContext(), uri)
            for (file in files) {
                // A null tree or a failed createFile gives null here, and that file is skipped
                // without notice.
                val documentFile = documentsTree?.createFile("application/pdf", file.name)
                if (documentFile != null) {
                    val documentPdfSaver = DocumentPdfSaver(file, documentFile, fragment.requireContext())
                    // Each copy is launched in its own coroutine, so the copies run concurrently
                    // and the toast is shown without waiting for them.
                    fragment.getViewModel().viewModelScope.launch {
                        documentPdfSaver.save()
                    }
                }
            }
            Toast.makeText(fragment.activity, R.string.multi_pdf_saved, Toast.LENGTH_SHORT).show()
        }
        // This runs on every call, so the status becomes Idle even while the launched copies may
        // still be running.
        fragment.getViewModel().status.value = Idle.INSTANCE
    }

    private fun saveSingleCompletedFile(result: Uri?) {
        if (result != null && fragment.getViewModel().status.value is CompletedFile) {
            val file = (fragment.getViewModel().status.value as CompletedFile).file
            val uriJobCoroutine = UriJobCoroutine(fragment.getViewModel(), result, file, fragment.requireContext(), 0)
            // This branch leaves the status unchanged, because only the else branch resets it to
            // Idle.
            fragment.getViewModel().viewModelScope.launch {
                uriJobCoroutine.invoke(this)
            }
        } else {
            fragment.getViewModel().status.value = Idle.INSTANCE
        }
    }
}

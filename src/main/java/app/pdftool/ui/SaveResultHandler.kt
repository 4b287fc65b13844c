package app.pdftool.ui

import android.net.Uri
import android.widget.Toast
import com.cytatec.utility.pdftool.R
import com.cytatec.utility.pdftool.imagetopdf.ImageSettingsFragment
import e.Callback
import pa.launch
import androidx.lifecycle.viewModelScope
import v8.DocumentFile

class SaveResultHandler(private val fragment: ImageSettingsFragment,
                        private val requestCode: Int) : Callback {
    /**
     * Request code 0 saves one file; any other code saves several files into a document tree.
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
        // A null uri or a status other than CompletedIndividual skips saving; status resets to
        // Idle either way.
        if (uri != null && fragment.viewModel.status.value is ConversionState.CompletedIndividual) {
            val files = (fragment.viewModel.status.value as ConversionState.CompletedIndividual).files
            val documentsTree = DocumentFile.fromTreeUri(fragment.requireContext(), uri)
            for (file in files) {
                // Files for which createFile returns null are skipped.
                val documentFile = documentsTree.createFile("application/pdf", file.name)
                if (documentFile != null) {
                    val documentPdfSaver = DocumentPdfSaver(file, documentFile, fragment.requireContext())
                    // Copies are launched without waiting, so the toast below shows before they
                    // finish.
                    fragment.viewModel.viewModelScope.launch {
                        documentPdfSaver.save()
                    }
                }
            }
            Toast.makeText(fragment.activity, R.string.multi_pdf_saved, Toast.LENGTH_SHORT).show()
        }
        fragment.viewModel.status.value = Idle
    }

    private fun saveSingleCompletedFile(result: Uri?) {
        // Status resets to Idle only when nothing is saved; otherwise this method leaves it
        // unchanged.
        if (result != null && fragment.viewModel.status.value is ConversionState.Completed) {
            val file = (fragment.viewModel.status.value as ConversionState.Completed).file
            val uriJobCoroutine = UriJobCoroutine(fragment.viewModel, result, file, fragment.requireContext())
            fragment.viewModel.viewModelScope.launch {
                uriJobCoroutine.execute()
            }
        } else {
            fragment.viewModel.status.value = Idle
        }
    }
}

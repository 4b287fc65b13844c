/*
 * Copies a local PDF file to the Uri of a DocumentFile, running the copy on the IO dispatcher so
 * that callers can start save from the main thread.
 */
package app.pdftool.ui

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.documentfile.provider.DocumentFile
import java.io.File

class DocumentPdfSaver(private val file: File, private val document: DocumentFile, private val context: Context) {
    /**
     * Suspends until the copy returns, and each nested call stays on Dispatchers.IO.
     */
    suspend fun save() {
        withContext(Dispatchers.IO) {
            copyFileWrapped()
        }
    }

    private suspend fun copyFileWrapped() {
        withContext(Dispatchers.IO) {
            copyFile()
        }
    }

    private suspend fun copyFile() {
        withContext(Dispatchers.IO) {
            file.copyTo(document.uri, context)
        }
    }
}

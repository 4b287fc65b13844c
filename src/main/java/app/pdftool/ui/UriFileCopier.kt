/*
 * Copies a local file to a Uri on the IO dispatcher. copyTo is the suspending entry point and
 * passes the Context and the Uri to the file's copyTo extension.
 */
package app.pdftool.ui

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class UriFileCopier(
        private val context: Context,
        private val uri: Uri,
        private val file: File) {
    suspend fun copyTo() {
        withContext(Dispatchers.IO) {
            copy()
        }
    }

    private suspend fun copy() {
        withContext(Dispatchers.IO) {
            file.copyTo(uri, context)
        }
    }
}

/*
 * Builds a PdfDocument record (display name, a fresh random id and the size in bytes) from a
 * picked Uri, and copies streams into temporary files off the main thread. resolveFileInfo first
 * tries to keep read access to the Uri. It then reads file-scheme Uris from the file system and
 * content-scheme Uris through a content resolver query; any other scheme gives null.
 */
package app.dialog

object DocumentImporter {

    @JvmStatic fun resolveFileInfo(context: android.content.Context, document: android.net.Uri): app.pdf.PdfDocument? {
        val scheme = document.scheme
        // A failure here is only logged, so the metadata is still read without a persisted grant.
        try {
            context.contentResolver.takePersistableUriPermission(document, android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        return if (scheme == "file") {
            val path = document.path ?: return null
            val name = document.lastPathSegment
            // File.length returns 0 for a missing or unreadable path, so the size can be 0 instead
            // of an error.
            val length = java.io.File(path).length()
            val uuid = java.util.UUID.randomUUID().toString()
            if (name != null) {
                app.pdf.PdfDocument(name, uuid, length)
            } else {
                null
            }
        } else if (scheme == "content") {
            context.contentResolver.query(document, null, null, null, null).use { cursor ->
            if (cursor != null && cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(android.provider.OpenableColumns.SIZE)
                var name = cursor.getString(nameIndex)
                // A null display name becomes a fixed placeholder instead of failing.
                if (name == null) name = "Input File"
                val size = cursor.getLong(sizeIndex)
                cursor.close()
                val id = java.util.UUID.randomUUID().toString()
                app.pdf.PdfDocument(name, id, size)
            } else {
                null
            }
            }
        } else {
            null
        }
    }

    suspend fun copyToTempFile(stream: java.io.InputStream): java.io.File {
        return kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            // The file goes to the default temp directory, and nothing here deletes it.
            val temporaryFile = java.io.File.createTempFile("temp", null)
            temporaryFile.outputStream().use { stream.copyTo(it) }
            temporaryFile
        }
    }
}

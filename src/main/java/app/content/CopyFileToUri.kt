/*
 * Builds a CopyFileCoroutine from the context, target uri and file, and invokes it straight away,
 * returning when invoke returns.
 */
package app.content

import android.content.Context
import android.net.Uri
import java.io.File

/** Copies a result file to the user's chosen Uri (CopyFileCoroutine variant 0). */
fun copyFileToUri(context: Context, uri: Uri, file: File) {
    CopyFileCoroutine(0, context, uri, file).invoke()
}

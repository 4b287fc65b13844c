/*
 * Extension that copies a file to a content Uri by invoking the copy body directly.
 */
package app.pdftool.ui

import android.content.Context
import android.net.Uri
import app.content.CopyFileCoroutine
import java.io.File

/** Copies this file to the given content Uri (CopyFileCoroutine variant 2). */
fun File.copyTo(uri: Uri, context: Context) {
    CopyFileCoroutine(2, context, uri, this).invoke()
}

package app.image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.pdftool.ui.LoadUriCoroutine

/** Decodes the image behind uri, or null (LoadUriCoroutine variant 9). */
fun loadBitmap(context: Context, uri: Uri): Bitmap? =
    LoadUriCoroutine(context, uri, null, 9).invokeSuspend(Unit) as Bitmap?

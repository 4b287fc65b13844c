/*
 * Wraps saveSignatureBitmap as a suspend lambda so it can be passed to withContext. It does not
 * switch threads itself; the caller's dispatcher decides where the save runs.
 */
package app.pdf

import android.content.Context
import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * runOnboardingTask kind 3 (kind 3 here): saves the drawn signature as a PNG in
 * filesDir/saved_signatures (saveSignatureBitmap) and returns its path.
 */
class BitmapSaveTask(
    private val context: Context,
    private val bitmap: Bitmap,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = saveSignatureBitmap(context, bitmap)
}

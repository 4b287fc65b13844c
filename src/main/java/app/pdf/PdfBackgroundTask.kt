package app.pdf

import android.graphics.Bitmap
import app.crop.CropResult
import app.crop.WatermarkRequest
import app.crop.WatermarkUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * runOnboardingTask kinds 2 and 6: kind 4 protects the holder's document with password, kind 11
 * unlocks it (PdfActionCoroutine branches 4 and 11); the body returns the written temp File.
 */
fun PdfBackgroundTask(holder: Any, password: String, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Any? =
    { PdfActionCoroutine(kind, null, holder, password).run(this) }

/** runOnboardingTask kind 9 (kind 14 here): hands the resized crop to the crop request. */
fun PdfBackgroundTask(
    request: WatermarkRequest,
    bitmap: Bitmap?,
    sampled: WatermarkUtils.Sampled,
    continuation: Continuation<*>?,
    kind: Int
): suspend CoroutineScope.() -> Unit =
    { request.deliverResult(CropResult(bitmap, null, null, sampled.sampleSize)) }

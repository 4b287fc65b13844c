/*
 * Each progress value the extractor reports is passed to onProgress as is. The work runs on the
 * caller's dispatcher, which in runOnboardingTask kind 1 is IO.
 */
package app.pdf

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * runOnboardingTask kind 1: renders every page of document to an image file
 * (PdfPageExtractor.renderPages), reporting progress (0..1) to onProgress.
 */
class PageLoadTask(
    private val document: PdfDocument,
    private val onProgress: (Float) -> Unit,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> List<PdfPage> {
    override suspend fun invoke(scope: CoroutineScope): List<PdfPage> =
        PdfPageExtractor.renderPages(document) { onProgress(it) }
}

package app.imageload2

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import settings.Settings

class PdfRepository(
    val source: ImageSource,
    val settings: Settings,
    val semaphore: Semaphore,
    val mapper: PdfMapper
) {
    suspend fun loadPdf(): BitmapDrawableEntry {
        // Limits how many loads run at the same time; the permit is always given back.
        semaphore.acquire()
        return try {
            // runInterruptible lets cancelling the coroutine interrupt the blocking render, and
            // the finally block still returns the permit.
            runInterruptible {
                PageRenderer(
                    with(mapper) {
                        toDocumentInfo(PdfDataSource.FileDescriptor(source))
                    }, settings
                ).render()
            }
        } finally {
            semaphore.release()
        }
    }
}

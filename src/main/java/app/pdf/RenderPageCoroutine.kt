/*
 * Renders one page of a shared PdfDocument into a white ARGB_8888 bitmap, as a suspend function
 * over a CoroutineScope. The whole call holds the document's mutex, so renders of the same
 * document run one at a time and see consistent renderer state. The descriptor and PdfRenderer are
 * opened on first use and kept on the document for later calls. Null comes back for a closed
 * document, a missing file, a failed open or an out-of-range index.
 */
package app.pdf

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import kotlinx.coroutines.CoroutineScope

internal class RenderPageCoroutine(
    private val document: PdfDocument,
    private val pageIndex: Int,
    private val quality: Int
) : suspend (CoroutineScope) -> Bitmap? {

    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        // 确定单位的转换，一英寸等于 72 个点，而一个像素等于 1/160 或 1/96 英寸
        val scale = if (quality == 0) 160 else 96
        val defaultScale = 72

        val doc = document
        // 等待锁。如果锁被占用，协程挂起
        val mutex = doc.lock
        mutex.lock()
        try {
            // Checked after taking the lock, so a close that finished while this call waited is
            // seen.
            if (doc.closed) return null

            val file = doc.file ?: return null
            if (!file.exists()) return null

            // 1. 在协程内按需初始化渲染器
            if (doc.renderer == null) {
                try {
                    doc.fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                    doc.renderer = PdfRenderer(doc.fileDescriptor!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The descriptor opened for a file the renderer rejects is closed, not left open.
                    doc.fileDescriptor?.close()
                    doc.fileDescriptor = null
                    return null
                }
            }

            // 渲染过程中出现异常时，返回已分配的 Bitmap（若有）
            var bitmap: Bitmap? = null
            try {
                val renderer = doc.renderer ?: return null
                if (pageIndex >= renderer.pageCount) return null

                // 2. 打开页面并分配 Bitmap
                val page = renderer.openPage(pageIndex)
                // The open page is set on the document only while the lock is held, and the
                // finally below clears it.
                doc.currentPage = page

                try {
                    val width = page.width * scale / defaultScale
                    val height = page.height * scale / defaultScale
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    // Filled white: a new bitmap is otherwise transparent where the
                    // page draws nothing.
                    bitmap.eraseColor(Color.WHITE)

                    // 3. 渲染页面
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                } finally {
                    // 4. 无论 Bitmap 渲染成功与否，第一时间关闭并释放当前页句柄
                    page.close()
                    doc.currentPage = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return bitmap
        } finally {
            // 5. 释放锁，唤醒下一次暂停的协程
            mutex.unlock()
        }
    }
}

/*
 * Merges a list of image pages into one PDF by splitting them into groups of chunkSize and
 * rendering each group onto a single page. Each group is written to a temporary PDF with iText,
 * and that PDF is then appended to the output through a PdfCopy. Each image goes through
 * ImageProcessor on the IO dispatcher and is rotated when needed. It is then either laid out in a
 * table grid or scaled to fill one page. The output document and its PdfCopy stay open across
 * every chunk and are closed only after the loop. Progress, finish and error callbacks all run on
 * the Main dispatcher.
 */
package app.billing

import android.content.Context
import app.pdf.FileInfo
import app.pdftool.ui.PageOrientation
import app.pdftool.ui.PageSizeOption
import com.itextpdf.text.Document
import com.itextpdf.text.Element
import com.itextpdf.text.Image
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfCopy
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfWriter
import java.io.File
import java.io.FileOutputStream
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Its function type, suspend (CoroutineScope) -> Unit, matches a coroutine builder block, so an
 * instance can be passed where such a block is expected.
 */
class PdfChunkMerger(
    private val pages: List<FileInfo>,
    private val outputFile: File,
    private val chunkSize: Int,
    private val pageMargin: Float,
    private val pageSize: PageSizeOption,
    private val orientation: PageOrientation,
    private val progressCallback: (Int) -> Unit,
    private val appContext: Context,
    private val imageQuality: Int,
    private val finishCallback: (File) -> Unit,
    private val errorCallback: (String?) -> Unit
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** ProgressCoroutine builds it with a trailing continuation and runs it in withContext. */
    constructor(
        pages: List<FileInfo>, outputFile: File, chunkSize: Int, pageMargin: Float, pageSize: PageSizeOption,
        orientation: PageOrientation, progressCallback: (Int) -> Unit, appContext: Context, imageQuality: Int,
        finishCallback: (File) -> Unit, errorCallback: (String?) -> Unit, continuation: kotlin.coroutines.Continuation<*>?
    ) : this(pages, outputFile, chunkSize, pageMargin, pageSize, orientation, progressCallback, appContext, imageQuality, finishCallback, errorCallback)

    /**
     * Ignores the scope it receives and just runs merge.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = merge()
    suspend fun merge() {
        // 初始化分批合并用的总 PDF 文档
        val doc = Document()
        val output = FileOutputStream(outputFile)
        val copy = PdfCopy(doc, output)
        doc.open()

        // Splits the pages into lists of chunkSize, and the last list may be shorter; for example,
        // 7 pages with chunkSize 3 give chunks of 3, 3 and 1. chunkSize must be positive, because
        // chunked throws otherwise.
        val chunks = ArrayList(this@PdfChunkMerger.pages).chunked(this@PdfChunkMerger.chunkSize)

        // Set when a chunk fails, so the merge ends with an error instead of a PDF missing its pages.
        var chunkFailed = false
        // 逐批次使用 iText 处理
        for ((index, chunk) in chunks.withIndex()) {
            // 在主线程通知当前批次进度
            withContext(Dispatchers.Main) {
                // Reported before the chunk is built, as the share of chunks started, using
                // integer division; with 3 chunks this gives 33, 66, then 100.
                progressCallback(((index + 1) * 100) / chunks.size)
            }
            //创建临时文件
            val tempFile = File.createTempFile("page_temp", ".pdf")
            // Declared outside the try so the finally block can close the stream.
            var chunkOutput: FileOutputStream? = null
            try {
                // 1. 收集当前这一页的所有图片 Image 对象
                val imageList = ArrayList<Image>()
                for (pageInfo in chunk) {
                    try {
                        val imageFile = pageInfo.file
                        // Pages with no file are skipped and add nothing to the chunk.
                        if (imageFile == null) continue
                        // 在 IO 线程处理图片文件，处理失败时返回 null
                        val processor = ImageProcessor(imageQuality)
                        val processedFile = withContext(Dispatchers.IO) {
                            processor.process(appContext, imageFile)
                        }
                        if (processedFile != null) {
                            val img = Image.getInstance(processedFile.absolutePath)
                            // 处理旋转：只要角度大于0就设置
                            if (pageInfo.rotation > 0f) {
                                // Only positive rotations are applied, and they are passed to
                                // iText negated; zero or negative values leave the image as it is.
                                img.setRotationDegrees(-pageInfo.rotation)
                            }
                            imageList.add(img)
                        }
                    } catch (e: Exception) {
                        // A single image failure is only logged and does not set chunkFailed, so
                        // the chunk is built from the remaining images.
                        e.printStackTrace()
                    }
                }
                // A chunk with no usable images produces no page and is not counted as failed; the
                // finally block still deletes its temp file.
                if (imageList.isEmpty()) continue

                val document: Document = PdfDocumentUtils.createDocument(
                    pageMargin,
                    pageSize,
                    orientation,
                    imageList.first(),
                    chunkSize
                )
                // The stream is captured in chunkOutput so it is closed even if building the page
                // throws.
                val chunkWriter = PdfWriter.getInstance(document, FileOutputStream(tempFile).also { chunkOutput = it })
                document.open()
                // 3. 根据 chunkSize 是否大于 1 来决定排版方式
                val col: Int
                // The column count depends on the configured chunkSize, not on how many images
                // loaded, so a short last chunk keeps the same grid: 1–2 gives 1 column, 3–6 gives
                // 2, and 7 or more gives 3.
                if (chunkSize <= 1) {
                    col = 1
                } else if (chunkSize <= 2) {
                    // 1-2页
                    col = 1
                } else if (chunkSize <= 4) {
                    // 3-4页
                    col = 2
                } else if (chunkSize <= 6) {
                    // 5-6页
                    col = 2
                } else {
                    // 7页以上
                    col = 3
                }
                if (this@PdfChunkMerger.chunkSize > 1) {

                    // Rounds up so every slot fits; for example, chunkSize 5 with 2 columns gives
                    // ceil(2.5) = 3 rows.
                    val row: Int = ceil(this@PdfChunkMerger.chunkSize.toDouble() / col).toInt()

                    val table = PdfPTable(col)
                    table.widthPercentage = 100f
                    table.spacingBefore = 0f
                    table.spacingAfter = 0f

                    val pageWidth = document.pageSize.width
                    val pageHeight = document.pageSize.height

                    // For example, a page 595 wide with margin 20 and 2 columns gives cells (595 −
                    // 40) / 2 = 277.5 wide.
                    val cellWidth = (pageWidth - 2 * this@PdfChunkMerger.pageMargin) / col
                    val cellHeight = (pageHeight - 2 * this@PdfChunkMerger.pageMargin) / row

                    for (img in imageList) {
                        val imgCell = img
                        // Subtracts 10 to leave room for the 5-point padding on each side of the
                        // cell.
                        imgCell.scaleToFit(cellWidth - 5f * 2, cellHeight - 5f * 2)

                        val cell = PdfPCell(imgCell)
                        cell.border = Rectangle.NO_BORDER // 去掉边框
                        cell.horizontalAlignment = Element.ALIGN_CENTER // 水平居中
                        cell.verticalAlignment = Element.ALIGN_MIDDLE // 垂直居中
                        cell.setPadding(5f)
                        table.addCell(cell)
                    }
                    // Fills the last partial row, such as 5 images in 2 columns, so it is not left
                    // out of the table.
                    table.completeRow()
                    document.add(table)
                } else {
                    val img = imageList[0]

                    // Together with the origin at (margin, margin), this gives a box that is the
                    // page size minus one margin on every side.
                    val pageWidth = document.pageSize.width - this@PdfChunkMerger.pageMargin
                    val pageHeight = document.pageSize.height - this@PdfChunkMerger.pageMargin

                    img.scaleToFit(
                        Rectangle(
                            this@PdfChunkMerger.pageMargin,
                            this@PdfChunkMerger.pageMargin,
                            pageWidth,
                            pageHeight
                        )
                    )

                    document.add(img)
                }
                // The chunk PDF must be finished before PdfReader opens the temp file below.
                document.close()
                chunkWriter.close()
                //将生成的“一页”复制到总文档中
                val reader = PdfReader(tempFile.absolutePath)
                // Appends every page of the temporary PDF to the output document.
                copy.addDocument(reader)
                reader.close()
            } catch (e: Exception) {
                // A failed chunk is skipped and the merge goes on; it is reported at the end.
                e.printStackTrace()
                chunkFailed = true
            } finally {
                // Closed here too when building the chunk threw before chunkWriter.close().
                chunkOutput?.close()
                //删除临时文件
                if (tempFile.exists()) {
                    // The temp file is removed whether the chunk succeeded or failed.
                    tempFile.delete()
                }
            }
        }
        try {
            //关闭总文档
            doc.close()
            copy.close()
            withContext(Dispatchers.Main) {
                // Even when the output file was written, a skipped chunk is reported as an error
                // with a null message.
                if (chunkFailed) errorCallback(null) else finishCallback(outputFile)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                // Failures while closing the output are also reported as an error with a null
                // message.
                errorCallback(null)
            }
        } finally {
            // Closed here too when doc.close() threw because no page was added.
            output.close()
        }
    }
}

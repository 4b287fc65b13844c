// Stands for coil.decode.BitmapFactoryDecoder.decode, whose copy is branch 7 of com.cytatec.utility.pdftool.ProviderSwitch.
package app.imageload2

import com.cytatec.utility.pdftool.ProviderSwitch
import kotlinx.coroutines.sync.Semaphore
import settings.Settings

class PageRenderer(val document: PdfDataSource.Document, val settings: Settings) {
    /**
     * A new Semaphore on every call limits nothing across renders, unlike Coil's Factory, which
     * shares one among decoders.
     */
    fun render(): BitmapDrawableEntry =
        ProviderSwitch(PdfRepository(document.source, settings, Semaphore(1), document.mapper), 7).invoke() as BitmapDrawableEntry
}

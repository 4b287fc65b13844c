/*
 * Every declaration here forwards straight to one existing member and adds no logic, so its
 * threading, suspension and failures are those of the target. The two Any-receiver members cast
 * their receiver to SignatureViewModel and throw ClassCastException for any other object.
 */
package app.imageload

import android.content.Context
import androidx.fragment.app.Fragment
import l3.ImageRequest
import app.pdf.PdfDocument
import app.pdf.loadPageCount
import app.signature.SignatureViewModel
import com.cytatec.utility.pdftool.compresspdf.CompressViewModel

// Members runOnboardingTask (OnboardingFragment.kt) calls under other names than the classes give.

/** Kind 0: ImageLoader.executeMain. */
suspend fun ImageLoader.executeRequest(request: ImageRequest) = executeMain(request)

/** Kind 11: the picked PDF of the compress view model. */
val CompressViewModel.currentFile get() = selectedPdf

/**
 * Suspends while the count is loaded, so it can only be called from a coroutine, as
 * runOnboardingTask kind 11 does.
 */
suspend fun PdfDocument.getPageCount(): Int = loadPageCount()

fun PdfDocument.size(): String = PdfDocument.getFormattedFileSize(this)

/** Fragment.getString(resId, args) under the name o, as the app's fragments call it. */
fun Fragment.o(args: Array<Any>, resId: Int): String = getString(resId, *args)

/** Kind 3: SignatureDrawFragment.viewModel gives the SignatureViewModel untyped. */
internal var Any.currentFileName: String?
    get() = (this as SignatureViewModel).currentFileName
    set(value) {
        (this as SignatureViewModel).currentFileName = value
    }

internal fun Any.loadSignatures(context: Context) = (this as SignatureViewModel).loadSignatures(context)

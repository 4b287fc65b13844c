/*
 * Routes many unrelated callback interfaces through one class. Each instance holds a target object
 * and an integer kind, and each interface method casts target to the type that kind expects, then
 * runs that branch. The method a() runs database work inside a transaction or walks a list held by
 * target. onSuccess forwards a value to an observer. g takes a picked Uri or Uri list from a PDF
 * tool screen and either launches a coroutine on that screen's view model or lifecycle scope, or
 * saves a finished file and resets the screen state. A kind that does not match the target's type
 * fails with ClassCastException at the cast, while onFragmentResult and perform ignore kind.
 */
package app.pdftool.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.callbacks.StateObserver
import app.home.ui.UpdateResultHandler
import app.imageload.ImageLoadCoroutine
import app.signature.SignatureListDialogFragment
import com.cytatec.utility.pdftool.R
import app.pdf.PdfActionCoroutine
import com.cytatec.utility.pdftool.imagetopdf.ImageToPdfFragment
import app.content.ErrorState
import app.content.IdleState
import app.content.MergeFragmentCallbacks
import app.content.MergeFragmentObserver
import com.cytatec.utility.pdftool.merge.MergeSettingsFragment
import app.content.SuccessState
import com.cytatec.utility.pdftool.merge.SaveResultCallback
import com.cytatec.utility.pdftool.organizepdf.OrganizeFragment
import com.cytatec.utility.pdftool.organizepdf.OrganizeIdle
import com.cytatec.utility.pdftool.organizepdf.OrganizeSettingsFragment
import com.cytatec.utility.pdftool.organizepdf.PdfEditorState
import com.cytatec.utility.pdftool.pagenumbers.PageNumbersFragment
import com.cytatec.utility.pdftool.pagenumbers.PageNumbersSettingsFragment
import pdf.numbering.PageNumbersViewModel
import app.protect.PdfCacheHolder
import com.cytatec.utility.pdftool.protectpdf.ProtectIdle
import com.cytatec.utility.pdftool.protectpdf.ProtectPdfFragment
import com.cytatec.utility.pdftool.protectpdf.ProtectPdfStatus
import com.cytatec.utility.pdftool.protectpdf.ProtectSettingsFragment
import com.cytatec.utility.pdftool.rotatepdf.RotatePdfFragment
import com.cytatec.utility.pdftool.rotatepdf.RotatePdfSettingsFragment
import app.pdf2.RotateViewModel
import com.cytatec.utility.pdftool.signpdf.SignPdfFragment
import com.cytatec.utility.pdftool.signpdf.SignaturePlacementFragment
import com.cytatec.utility.pdftool.splitpdf.SplitFixedFragment
import com.cytatec.utility.pdftool.splitpdf.SplitFragment
import com.cytatec.utility.pdftool.splitpdf.SplitIdle
import com.cytatec.utility.pdftool.splitpdf.SplitSettingsFragment
import com.cytatec.utility.pdftool.splitpdf.SplitState
import app.dalnomex.UnlockIdle
import com.cytatec.utility.pdftool.dalnomex.DalnoMexStatus
import com.cytatec.utility.pdftool.dalnomex.UnlockSettingsFragment
import com.google.android.gms.internal.ads.`is`
import com.google.android.gms.internal.ads.fh
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import kotlinx.coroutines.launch
import java.io.File
import androidx.core.os.CancellationSignal
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Shared callback class; [kind] selects which callback body runs on [target].
 */
open class PdfCallback(
    val target: Any,
    val kind: Int
) : e.b_2<Any?>, OnSuccessListener<Any?>, AccessibilityViewCommand, i5.b_2<Any?>, CancellationSignal.OnCancelListener, androidx.fragment.app.FragmentResultListener {

    /**
     * Kinds 9, 10 and 11 each run in one transaction, where setTransactionSuccessful is reached
     * only if every statement before it returns, so an exception makes endTransaction roll back
     * and then propagates to the caller. Kind 9 returns the object built from its query, kind 10
     * the deleted row count, and the rest null.
     */
    override fun a(): Any? {
        when (kind) {
            9 -> {
                val store = target as h5.h_2
                val builder = `is`(18, false)
                builder.menu1 = null
                builder.menu2 = null // the log source list: the merged binding field (a row) cannot hold an ArrayList
                builder.menu3 = null
                builder.splitPdf = null // the app namespace "": the merged binding field is a button
                val logSourceMetrics = HashMap<Any?, Any?>()
                val database = store.b()
                database.beginTransaction()
                val metrics = try {
                    // Cursor handling happens inside h5.h_2.v together with the f5.a_2 object
                    // built from store, the empty map and the builder; its return value is cast to
                    // d5.a_2 and becomes the result once the transaction is marked successful.
                    val result = h5.h_2.v(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        f5.a_2(store, logSourceMetrics, builder, 3)
                    ) as d5.a_2
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            10 -> {
                val store = target as h5.h_2
                // The cutoff is store.p.b() minus store.y.d; for example 1,000,000 minus 600,000
                // gives 400,000, so a row stamped 399,999 is counted and deleted while one stamped
                // 400,000 stays.
                val cutoff = store.p.b() - store.y.d
                val database = store.b()
                database.beginTransaction()
                val deleted = try {
                    val args = arrayOf(cutoff.toString())
                    // The count query and the delete share the same args array, so both apply the
                    // same cutoff inside the same transaction.
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            // Each transport_name group is passed to store.l once, with its count
                            // and the MESSAGE_TOO_OLD reason, before any row is removed.
                            store.l(count, d5.c_2.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        // The cursor is closed even if store.l throws; that exception then skips
                        // setTransactionSuccessful, so no rows are deleted.
                        cursor.close()
                    }
                    val rows = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    rows
                } finally {
                    database.endTransaction()
                }
                return deleted
            }
            11 -> {
                // Here target is an fh whose i_2 field holds the store, unlike kinds 9 and 10
                // where target is the store itself.
                val store = (target as fh).i_2 as h5.h_2
                val database = store.b()
                database.beginTransaction()
                try {
                    // Both statements share one transaction, so log_event_dropped is cleared only
                    // together with the last_metrics_upload_ms update.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.p.b()
                    ).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                // Any kind not listed above lands here with an `is` target; every element from
                // menu2's e call is passed to menu3's K with 1 and false, and an element that is
                // not an a5.j_2 throws ClassCastException and stops the loop.
                val holder = target as `is`
                for (transportContext in (holder.menu2 as h5.h_2).e(a5.r_2(9)) as Iterable<*>) {
                    (holder.menu3 as z6.e_2).K(transportContext as a5.j_2, 1, false)
                }
                return null
            }
        }
    }

    /** MergeFragment's "pdfUri" result listener (kind 3). */
    override fun onFragmentResult(requestKey: String, result: Bundle) = saveUri(result)

    /**
     * Forwards the whole bundle under the fixed key "pdfUri"; onFragmentResult does not check the
     * request key, so any key this listener is registered for ends up here.
     */
    fun saveUri(bundle: Bundle) {
        (target as MergeFragmentCallbacks).invoke("pdfUri", bundle)
    }

    /**
     * Ignores view, arguments and kind, clicks the drag handle held in target, and returns whether
     * performClick handled it.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return (target as BottomSheetDragHandleView).performClick()
    }

    /**
     * Kind 28 and any unlisted kind both go to UpdateResultHandler; kind 17 calls g on a
     * StateObserver rather than invoke.
     */
    override fun onSuccess(value: Any?) {
        when (kind) {
            1 -> (target as MergeFragmentObserver).invoke(value)
            17 -> (target as StateObserver).g(value)
            28 -> (target as UpdateResultHandler).invoke(value)
            else -> (target as UpdateResultHandler).invoke(value)
        }
    }

    /**
     * Receives a picker result, a Uri or a list of Uris, which is null when nothing was chosen.
     * Each branch ignores null input. Branches that save a finished file first check that the view
     * model's state or status still holds that file, and several reset it to idle afterwards.
     */
    override fun g(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as ImageToPdfFragment
                // A null or empty list is ignored; otherwise all URIs go to processUris together
                // with fragment.N().
                val uris = value as List<Uri>?
                if (uris != null && uris.isNotEmpty()) {
                    (fragment.viewModel.value as ConversionViewModel).processUris(fragment.N(), uris)
                }
            }
            2 -> {
                val fragment = target as MergeSettingsFragment
                val uri = value as Uri?
                val file = if (fragment.mergeState.value is SuccessState) {
                    (fragment.mergeState.value as SuccessState).file
                } else {
                    null
                }
                if (uri != null && file != null) {
                    // The try covers building the callback and calling launch, which returns at
                    // once, so exceptions raised later inside ImageLoadCoroutine do not reach this
                    // catch.
                    try {
                        val viewModel = fragment.getMergeViewModel()
                        val context = fragment.N()
                        val callback = SaveResultCallback(fragment, uri, 0)
                        viewModel.viewModelScope.launch(
                            block = ImageLoadCoroutine(callback, viewModel, context, uri, file, null, 3)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val viewModel = fragment.getMergeViewModel()
                        viewModel.state.g(ErrorState("Failed to save document"))
                    }
                } else {
                    // Reached when the picker returned null or no merged file exists, putting the
                    // merge screen back to IdleState.
                    val viewModel = fragment.getMergeViewModel()
                    viewModel.state.g(IdleState.INSTANCE)
                }
            }
            5 -> {
                val fragment = target as OrganizeFragment
                val uris = value as List<*>?
                if (uris != null && uris.isNotEmpty()) {
                    // Only the first URI of the list is opened; the rest are ignored.
                    val uri = uris.firstOrNull() as Uri?
                    if (uri != null) {
                        // When j() yields null, nothing is launched and no state changes.
                        val context = fragment.j()
                        if (context != null) {
                            val viewModel = fragment.getViewModel()
                            viewModel.viewModelScope.launch(
                                block = { UriJobCoroutine(viewModel, context, uri, 2).invoke(this) }
                            )
                        }
                    }
                }
            }
            6 -> {
                val fragment = target as OrganizeSettingsFragment
                val uri = value as Uri?
                if (uri != null && fragment.getViewModel().state.value is PdfEditorState.Completed) {
                    val file = (fragment.getViewModel().state.value as PdfEditorState.Completed).file
                    val viewModel = fragment.getViewModel()
                    val context = fragment.N()
                    viewModel.viewModelScope.launch(
                        block = { UriJobCoroutine(viewModel, uri, file, context, 1).invoke(this) }
                    )
                } else {
                    fragment.getViewModel().state.g(OrganizeIdle)
                }
            }
            7 -> {
                val fragment = target as PageNumbersFragment
                val uri = value as Uri?
                if (uri != null) {
                    val context = fragment.j()
                    if (context != null) {
                        val viewModel = fragment.viewModelLazy.value as PageNumbersViewModel
                        viewModel.viewModelScope.launch(
                            block = { UriJobCoroutine(viewModel, context, uri, 3).invoke(this) }
                        )
                    }
                }
            }
            8 -> {
                val fragment = target as PageNumbersSettingsFragment
                val uri = value as Uri?
                if (uri != null) {
                    val file = fragment.getViewModel().outputFile
                    // The output file must exist on disk; a null or missing file leaves the picked
                    // URI unused with no message. The coroutine runs in the fragment's
                    // lifecycleScope, so it is cancelled when that lifecycle is destroyed.
                    if (file != null && file.exists()) {
                        fragment.lifecycleScope.launch(
                            block = { PdfActionCoroutine(2, file, uri, fragment).run(this) }
                        )
                    }
                }
            }
            13 -> {
                val fragment = target as ProtectPdfFragment
                val uri = value as Uri?
                if (uri != null) {
                    val viewModel = fragment.viewModelDelegate.value as PdfCacheHolder
                    val context = fragment.N()
                    viewModel.viewModelScope.launch(
                        block = { UriJobCoroutine(viewModel, context, uri, 7).invoke(this) }
                    )
                }
            }
            14 -> {
                val fragment = target as ProtectSettingsFragment
                val uri = value as Uri?
                if (uri != null && fragment.getViewModel().status.value is ProtectPdfStatus.Success) {
                    val file = (fragment.getViewModel().status.value as ProtectPdfStatus.Success).file
                    val viewModel = fragment.getViewModel()
                    val context = fragment.N()
                    viewModel.viewModelScope.launch(
                        block = { UriJobCoroutine(viewModel, uri, file, context, 6).invoke(this) }
                    )
                    // The toast is shown right after launch, without waiting for the save
                    // coroutine to finish.
                    Toast.makeText(fragment.N(), R.string.pdf_encrypted_success, Toast.LENGTH_SHORT).show()
                }
                // Status returns to ProtectIdle on every path, including right after a save was
                // launched.
                fragment.getViewModel().status.g(ProtectIdle)
            }
            15 -> {
                val fragment = target as RotatePdfFragment
                val uri = value as Uri?
                if (uri != null) {
                    val context = fragment.j()
                    if (context != null) {
                        val viewModel = fragment.viewModel.value as RotateViewModel
                        viewModel.viewModelScope.launch(
                            block = { UriJobCoroutine(viewModel, context, uri, 8).invoke(this) }
                        )
                    }
                }
            }
            16 -> {
                val fragment = target as RotatePdfSettingsFragment
                val uri = value as Uri?
                if (uri != null) {
                    val file = fragment.getRotateViewModel().outputFile
                    // Same existence check as kind 8, applied to the rotate view model's output
                    // file.
                    if (file != null && file.exists()) {
                        fragment.lifecycleScope.launch(
                            block = { PdfActionCoroutine(5, file, uri, fragment).run(this) }
                        )
                    }
                }
            }
            18 -> {
                val fragment = target as SignPdfFragment
                val uri = value as Uri?
                if (uri != null) {
                    val context = fragment.j()
                    if (context != null) {
                        // importSignature is called directly, not inside a coroutine launched
                        // here.
                        fragment.getViewModel().importSignature(context, uri)
                    }
                }
            }
            19 -> {
                val fragment = target as SignatureListDialogFragment
                val uri = value as Uri?
                val context = fragment.j()
                // Needs both context and URI; this PdfActionCoroutine receives the fragment,
                // context and URI instead of a file.
                if (context != null && uri != null) {
                    fragment.lifecycleScope.launch(
                        block = { PdfActionCoroutine(7, fragment, context, uri).run(this) }
                    )
                }
            }
            20 -> {
                val fragment = target as SignaturePlacementFragment
                val uri = value as Uri?
                if (uri != null) {
                    val file = fragment.getViewModel().outputFile
                    // As in kinds 8 and 16, nothing happens unless the output file exists.
                    if (file != null && file.exists()) {
                        fragment.lifecycleScope.launch(
                            block = { PdfActionCoroutine(8, file, uri, fragment).run(this) }
                        )
                    }
                }
            }
            21 -> {
                val fragment = target as SplitFixedFragment
                val uri = value as Uri?
                if (uri != null && fragment.getViewModel().state.value is SplitState.SplitPageRangeMultiFiles) {
                    val splitState = fragment.getViewModel().state.value as SplitState.SplitPageRangeMultiFiles
                    val context = fragment.j()
                    // When j() is null the directory is null, so no file is saved and no toast
                    // appears.
                    val directory = if (context != null) v8.k_2.e(context, uri) else null
                    // Success is told only when every split file went to a document of the directory.
                    var saved = 0
                    for (item in splitState.files) {
                        val file = item as File
                        // Each split file gets a new PDF document named after it in the chosen
                        // directory; a null document skips that file and keeps saved below the
                        // file count.
                        val document = directory?.c("application/pdf", file.name)
                        if (document != null) {
                            val itemContext = fragment.j()
                            if (itemContext != null) {
                                fragment.getViewModel().saveFile(file, document, itemContext)
                                saved++
                            }
                        }
                    }
                    // The toast needs every file saved: with 3 files and one document failing,
                    // saved is 2 and no toast shows; an empty file list gives 0 == 0 and does show
                    // it.
                    if (context != null && saved == splitState.files.size) {
                        Toast.makeText(context, R.string.split_success, Toast.LENGTH_SHORT).show()
                    }
                }
                // The split state resets to SplitIdle on every path.
                fragment.getViewModel().state.g(SplitIdle)
            }
            22 -> {
                val fragment = target as SplitFragment
                val uri = value as Uri?
                if (uri != null) {
                    val context = fragment.j()
                    if (context != null) {
                        val viewModel = fragment.getViewModel()
                        viewModel.viewModelScope.launch(
                            block = { UriJobCoroutine(viewModel, context, uri, 12).invoke(this) }
                        )
                    }
                }
            }
            23 -> {
                val fragment = target as SplitSettingsFragment
                val uri = value as Uri?
                if (uri != null && fragment.getViewModel().state.value is SplitState.SplitPageRangeMultiFiles) {
                    val splitState = fragment.getViewModel().state.value as SplitState.SplitPageRangeMultiFiles
                    val context = fragment.j()
                    val directory = if (context != null) v8.k_2.e(context, uri) else null
                    var saved = 0
                    for (item in splitState.files) {
                        val file = item as File
                        val document = directory?.c("application/pdf", file.name)
                        if (document != null) {
                            val itemContext = fragment.j()
                            if (itemContext != null) {
                                fragment.getViewModel().saveFile(file, document, itemContext)
                                saved++
                            }
                        }
                    }
                    if (context != null && saved == splitState.files.size) {
                        Toast.makeText(context, R.string.split_success, Toast.LENGTH_SHORT).show()
                    }
                }
                fragment.getViewModel().state.g(SplitIdle)
            }
            else -> {
                // Any kind not listed above lands here and must carry an UnlockSettingsFragment
                // target.
                val fragment = target as UnlockSettingsFragment
                val uri = value as Uri?
                if (uri != null && fragment.getViewModel().status.value is DalnoMexStatus.Success) {
                    val file = (fragment.getViewModel().status.value as DalnoMexStatus.Success).file
                    // saveUnlocked is called directly with the Success file, and the toast follows
                    // as soon as that call returns.
                    fragment.getViewModel().saveUnlocked(file, uri, fragment.N())
                    Toast.makeText(fragment.N(), R.string.pdf_unlocked_success, Toast.LENGTH_SHORT).show()
                }
                // Unlock status resets to UnlockIdle whether or not anything was saved.
                fragment.getViewModel().status.g(UnlockIdle)
            }
        }
    }

    override fun onCancel() {
        // Fragment-internal (SpecialEffectsController.Operation.cancel); no app path registers this listener.
    }
}

/*
 * Lets the user pick a compression level and a PDF, and passes both to CompressViewModel.
 * onCreateView binds the layout into a CompressSettingsBinding, which is held until onDestroyView.
 * onViewCreated labels the four option rows and ties their checkboxes and the custom slider to
 * setCompressLevel. It also observes the view model's level, selected PDF and compression state.
 * The compress button opens a PDF picker whose result goes to loadPdfsFromUris, and a CompressDone
 * state opens a save picker. A progress dialog is created for each view, shown while the extreme
 * compression result is loading, and dismissed on any other state or when the view is destroyed.
 */
package com.cytatec.utility.pdftool.compresspdf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.imageload.runOnboardingTask
import app.options.MergeOrder
import com.cytatec.utility.pdftool.ProviderSwitch
import com.cytatec.utility.pdftool.R
import com.google.android.gms.internal.ads.gl0
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.slider.Slider
import custommenu.CardRowSliderBinding
import kotlinx.coroutines.launch
import rows.CardRowBinding
import picker.PickPdfContract
import settings.CompressSettingsBinding

/**
 * Compression options screen that binds its layout by hand into a CompressSettingsBinding, maps four option
 * rows to compression levels and starts PDF picking from the compress button.
 */
class CompressSettingsFragment : Fragment() {

    /**
     * The view model is scoped to whatever owner ProviderSwitch(this, 29) returns, so fragments
     * that resolve the same owner share one instance. A result that is not a ViewModelStoreOwner
     * fails the cast with ClassCastException on first access.
     */
    val viewModel: CompressViewModel by viewModels({ ProviderSwitch(this, 29).invoke() as androidx.lifecycle.ViewModelStoreOwner })
    /**
     * Non-null only from the end of onCreateView until onDestroyView. Listeners and observers read
     * it with safe calls so that a late callback finds null instead of a stale view.
     */
    var binding: CompressSettingsBinding? = null
    /**
     * Replaced by a new dialog in every onViewCreated and dismissed in onDestroyView.
     */
    var progressDialog: gl0? = null

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started. A null result, as when the picker is cancelled, loads nothing;
     * otherwise the result becomes the single element of a new list.
     */
    val filePickerLauncher =
        registerForActivityResult(PickPdfContract("application/pdf")) { pdfUris ->
            pdfUris?.let { viewModel.loadPdfsFromUris(requireContext(), arrayListOf(pdfUris)) }
        }

    /** Save picker for the compressed file; ActivityResultHandler's CompressSettingsFragment branch saves it. */
    val saveLauncher = registerForActivityResult(f.a_2("application/pdf")) { uri -> app.dortatra.ActivityResultHandler(this, 5).g(uri) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_compress_settings, container, false)
        // Binds the layout by hand; the id of the first missing view is reported
        var missingId = R.id.compressPdf
        // Each lookup is nested inside the previous one's null check, and missingId is set just
        // before it. The exception at the end therefore names the first view that was not found,
        // in this order.
        val compressPdf = ViewBindings.findChildViewById<MaterialButton>(view, R.id.compressPdf)
        if (compressPdf != null) {
            missingId = R.id.detailsCard
            val detailsCard = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.detailsCard)
            if (detailsCard != null) {
                missingId = R.id.headerLayout
                // headerLayout, menuLayout and the menu4 parentLayout are only checked for
                // presence; none of them is kept in the binding.
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.headerLayout) != null) {
                    missingId = R.id.menu1
                    val menu1View = ViewBindings.findChildViewById<View>(view, R.id.menu1)
                    if (menu1View != null) {
                        // The first three rows share the CardRowBinding layout and are bound by
                        // its own bind call. The fourth row is bound field by field below because
                        // it also has a slider and a percentage label.
                        val menu1 = CardRowBinding.bind(menu1View)
                        missingId = R.id.menu2
                        val menu2View = ViewBindings.findChildViewById<View>(view, R.id.menu2)
                        if (menu2View != null) {
                            val menu2 = CardRowBinding.bind(menu2View)
                            missingId = R.id.menu3
                            val menu3View = ViewBindings.findChildViewById<View>(view, R.id.menu3)
                            if (menu3View != null) {
                                val menu3 = CardRowBinding.bind(menu3View)
                                missingId = R.id.menu4
                                val menu4View = ViewBindings.findChildViewById<View>(view, R.id.menu4)
                                if (menu4View != null) {
                                    val menu4: CardRowSliderBinding = run {
                                        // Works like missingId, but within menu4, so a missing
                                        // child is reported by its own id rather than by menu4.
                                        var missingChildId = R.id.body
                                        val body = ViewBindings.findChildViewById<TextView>(menu4View, R.id.body)
                                        if (body != null) {
                                            missingChildId = R.id.checkbox
                                            val checkbox = ViewBindings.findChildViewById<MaterialCheckBox>(
                                                menu4View, R.id.checkbox
                                            )
                                            if (checkbox != null) {
                                                missingChildId = R.id.compressLevel
                                                val compressLevel = ViewBindings.findChildViewById<Slider>(
                                                    menu4View, R.id.compressLevel
                                                )
                                                if (compressLevel != null) {
                                                    missingChildId = R.id.compressPercentage
                                                    val compressPercentage = ViewBindings.findChildViewById<TextView>(
                                                        menu4View, R.id.compressPercentage
                                                    )
                                                    if (compressPercentage != null) {
                                                        missingChildId = R.id.icon
                                                        val icon = ViewBindings.findChildViewById<ImageView>(
                                                            menu4View, R.id.icon
                                                        )
                                                        if (icon != null) {
                                                            missingChildId = R.id.parentLayout
                                                            if (ViewBindings.findChildViewById<ConstraintLayout>(
                                                                    menu4View, R.id.parentLayout
                                                                ) != null
                                                            ) {
                                                                missingChildId = R.id.title
                                                                val title = ViewBindings.findChildViewById<TextView>(
                                                                    menu4View, R.id.title
                                                                )
                                                                if (title != null) {
                                                                    return@run CardRowSliderBinding(
                                                                        body, checkbox, compressLevel,
                                                                        compressPercentage, icon, title
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when any child of menu4 is missing; leaving the
                                        // run block this way aborts the whole onCreateView.
                                        throw NullPointerException(
                                            "Missing required view with ID: " +
                                                    menu4View.resources.getResourceName(missingChildId)
                                        )
                                    }
                                    missingId = R.id.menuLayout
                                    if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.menuLayout) != null) {
                                        missingId = R.id.tvFileName
                                        val tvFileName = ViewBindings.findChildViewById<TextView>(view, R.id.tvFileName)
                                        if (tvFileName != null) {
                                            missingId = R.id.tvFileSizeAfter
                                            val tvFileSizeAfter = ViewBindings.findChildViewById<TextView>(
                                                view, R.id.tvFileSizeAfter
                                            )
                                            if (tvFileSizeAfter != null) {
                                                missingId = R.id.tvFileSizeBefore
                                                val tvFileSizeBefore = ViewBindings.findChildViewById<TextView>(
                                                    view, R.id.tvFileSizeBefore
                                                )
                                                if (tvFileSizeBefore != null) {
                                                    missingId = R.id.tvTotalPages
                                                    val tvTotalPages = ViewBindings.findChildViewById<TextView>(
                                                        view, R.id.tvTotalPages
                                                    )
                                                    if (tvTotalPages != null) {
                                                        // The layout root is expected to be a ScrollView;
                                                        // any other root type throws ClassCastException
                                                        // here.
                                                        val root = view as ScrollView
                                                        binding = CompressSettingsBinding(
                                                            root, compressPdf, detailsCard, menu1, menu2, menu3,
                                                            menu4, tvFileName, tvFileSizeAfter, tvFileSizeBefore,
                                                            tvTotalPages
                                                        )
                                                        return root
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any top-level lookup fails. For example, if detailsCard is absent,
        // missingId still holds R.id.detailsCard.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // Clearing binding afterwards lets the destroyed view hierarchy be released while the
        // fragment itself lives on.
        super.onDestroyView()
        // The dialog belongs to this view's window; the next view shows its own while loading.
        progressDialog?.dismiss()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created once the view exists; onDestroyView dismisses it, so each view has only one
        // dialog showing.
        progressDialog = gl0(
            requireContext(),
            getString(R.string.compression_title),
            getString(R.string.compressing_pdf),
            null
        )

        // The !! calls rely on onCreateView having stored the binding; they throw if it returned
        // without doing so.
        binding!!.menu1.title.text = getString(R.string.extreme_compression)
        binding!!.menu1.description.text = getString(R.string.extreme_compression_desc)
        binding!!.menu1.icon.visibility = View.GONE
        binding!!.menu1.checkbox.visibility = View.VISIBLE
        // Each row passes its own index, 0 to 3, with a fixed 70 (the custom row its slider's
        // percent). Only checking a box triggers a call; unchecking does nothing.
        binding!!.menu1.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.setCompressLevel(0, 70)
        }
        // Collect extreme compression result
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view lifecycle scope, so the collection is cancelled when the view
            // is destroyed and restarted by the next onViewCreated.
            viewModel.extremeCompressResult.collect { state ->
                when (state) {
                    // Any state other than StateLoading, including results and errors, hides the
                    // dialog.
                    StateLoading -> progressDialog?.show()
                    else -> progressDialog?.dismiss()
                }
            }
        }
        binding!!.menu2.title.text = getString(R.string.recommended_compression)
        binding!!.menu2.description.text = getString(R.string.recommended_compression_desc)
        binding!!.menu2.checkbox.visibility = View.VISIBLE
        binding!!.menu2.icon.visibility = View.GONE
        binding!!.menu2.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.setCompressLevel(1, 70)
        }
        binding!!.menu3.title.text = getString(R.string.less_compression)
        binding!!.menu3.description.text = getString(R.string.less_compression_desc)
        binding!!.menu3.checkbox.visibility = View.VISIBLE
        binding!!.menu3.icon.visibility = View.GONE
        binding!!.menu3.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.setCompressLevel(2, 70)
        }
        binding!!.menu4.title.text = getString(R.string.custom_compression)
        binding!!.menu4.description.text = getString(R.string.custom_compression_desc)
        binding!!.menu4.icon.visibility = View.GONE
        binding!!.menu4.checkbox.visibility = View.VISIBLE
        // The custom row sends the slider's current value, truncated toward zero; 70 is used only
        // if the binding or slider is already gone.
        binding!!.menu4.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.setCompressLevel(3, (binding?.menu4?.compressLevel?.value ?: 70f).toInt())
        }
        // Restores the slider from a Custom level kept by the view model, for example Custom with
        // percent 55 sets the slider to 55.0 and the label to "55 %". This runs before the change
        // listener below is added, so restoring the value does not call setCompressLevel again.
        val level = viewModel.compressionLevel.value
        if (level is CompressViewModel.CompressionLevel.Custom) {
            val percent = level.percent
            binding!!.menu4.compressLevel.value = percent.toFloat()
            binding!!.menu4.compressPercentage.text = "$percent %"
        }
        // Every slider move updates the label and calls setCompressLevel with 4 and the value
        // truncated, so 42.7 gives "42 %" and 42.
        binding!!.menu4.compressLevel.addOnChangeListener { _, value, _ ->
            binding?.menu4?.compressPercentage?.text = "${value.toInt()} %"
            viewModel.setCompressLevel(4, value.toInt())
        }
        // Keeps the checkboxes in step with the level: a preset box is unchecked once another level
        // is chosen, so checking it again chooses it; the custom box is checked only while it is
        // Custom. Changing isChecked here runs the menu4 checkbox listener set above.
        viewModel.compressionLevel.observe(viewLifecycleOwner) { state ->
            if (state !== MergeOrder.LOW) binding?.menu1?.checkbox?.isChecked = false
            // Unchecking from here sends nothing, because the preset listeners act only on
            // isChecked true.
            if (state !== MergeOrder.MEDIUM) binding?.menu2?.checkbox?.isChecked = false
            if (state !== MergeOrder.HIGH) binding?.menu3?.checkbox?.isChecked = false
            // This also unchecks the custom box as soon as any other level is chosen.
            binding?.menu4?.checkbox?.isChecked = state is CompressViewModel.CompressionLevel.Custom
        }
        // The picked PDF's name, page count and size fill the details card (runOnboardingTask kind 11).
        viewModel.selectedPdf.observe(viewLifecycleOwner) {
            // Each emission launches a new coroutine in the view lifecycle scope, so a pending
            // task is cancelled with the view.
            viewLifecycleOwner.lifecycleScope.launch { runOnboardingTask(11, null, this@CompressSettingsFragment, 0) }
        }
        // A finished compression asks where to save "<name>_compressed.pdf".
        viewModel.compressionState.observe(viewLifecycleOwner) { state ->
            if (state is app.compress.CompressDone) saveLauncher.launch(state.downloadName)
        }
        // A second observer on the same LiveData keeps the button disabled for the whole
        // StateLoading state and enables it for every other state.
        viewModel.compressionState.observe(viewLifecycleOwner) { state ->
            binding?.compressPdf?.isEnabled = state != StateLoading
        }
        binding!!.compressPdf.setOnClickListener {
            // Checks the state as well as relying on isEnabled, so a click handled during loading
            // does not open a second picker.
            if (viewModel.compressionState.value != StateLoading) {
                // The contract's input is Unit; the MIME type was fixed when the launcher was
                // registered.
                filePickerLauncher.launch(Unit)
            }
        }
    }
}

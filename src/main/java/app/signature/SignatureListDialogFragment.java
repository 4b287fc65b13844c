/*
 * Bottom-sheet fragment that lists saved signatures and offers to draw a new one or import an
 * image. The constructor obtains a SignatureViewModel from the store, extras and factory of a
 * lazily looked-up back stack entry, and registers the image-picker launcher. onCreateView builds
 * the binding; onViewCreated loads signatures, hands listState a lifecycle owner and callback, and
 * wires both buttons; onDestroyView clears the binding. Methods that use the binding, such as
 * setLoading, therefore work only between view creation and destruction.
 */
package app.signature;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.e0_2;
import com.cytatec.utility.pdftool.ProviderSwitch;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DispatchLambda;
import app.pdftool.ui.DelegatingHolder;
import app.pdftool.ui.PdfCallback;

import com.cytatec.utility.pdftool.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.lifecycle.ViewLookup;
import app.lifecycle.ViewModelLazies;

import app.fragments.ScannerIntentLauncher;
import androidx.lifecycle.LifecycleOwner;

import app.bindings.FragmentOnboardingBinding;

import app.contracts.ContentPickerContract;
import app.core.LazyValue;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.sheets.BaseFragment;
import app.sheets.SheetDialog;
import app.viewmodels.ViewModelHolder;

import app.dialogs.BaseDialog;

public final class SignatureListDialogFragment extends BaseFragment {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public FragmentOnboardingBinding binding;
    public final ViewModelHolder viewModel;
    public final ScannerIntentLauncher pickImageLauncher;
    /**
     * While loading, the progress indicator is visible, the content is dimmed to half opacity, and
     * both buttons and the list are disabled; false reverses each change. Every step re-reads
     * binding, and checkNotNull throws if the view is gone.
     */
    public static final void setLoading(SignatureListDialogFragment fragment, boolean isLoading) {
        FragmentOnboardingBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.loadingProgress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        FragmentOnboardingBinding binding1 = fragment.binding;
        Intrinsics.checkNotNull(binding1);
        binding1.contentLayout.setAlpha(isLoading ? 0.5f : 1.0f);
        FragmentOnboardingBinding binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.btnLoadImage.setEnabled(!isLoading);
        FragmentOnboardingBinding binding3 = fragment.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.btnDrawNew.setEnabled(!isLoading);
        FragmentOnboardingBinding binding4 = fragment.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.signatureList.setEnabled(!isLoading);
    }

    public final void setLoading(boolean isLoading) {
        setLoading(this, isLoading);
    }

    /** An image was imported as a new signature: it becomes the selected one and the list closes. */
    public final void applySignatures() {
        // The selected id becomes the file's base name without its last extension:
        // /files/sig_42.png gives sig_42. A name with no dot makes lastIndexOf return -1, and
        // substring then throws. When currentFileName is null the selection is left unchanged and
        // the sheet still closes.
        String path = getViewModel().currentFileName;
        if (path != null) {
            String name = new java.io.File(path).getName();
            getViewModel().selectedSignatureId = name.substring(0, name.lastIndexOf('.'));
        }
        dismiss();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // lives on; any later access through checkNotNull throws.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Only a SheetDialog is searched for the design_bottom_sheet view; any other dialog type,
        // or a missing sheet view, leaves the sheet's state untouched.
        BaseDialog sheetDialog = (SheetDialog) (dialog instanceof SheetDialog ? dialog : null);
        View sheet = sheetDialog != null ? sheetDialog.findViewById(R.id.design_bottom_sheet) : null;
        if (sheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
            // Setting the state in onStart, once the dialog exists, opens the sheet fully instead
            // of at its collapsed peek height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context it = this.getContext();
        // Signature loading is skipped when the fragment has no context.
        if (it != null) {
            this.getViewModel().loadSignatures(it);
        }

        FragmentOnboardingBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Signatures are laid out in a single horizontal row.
        binding.signatureList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        e0_2 listAdapter = this.getViewModel().listState;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        DispatchLambda fn = new DispatchLambda(this, 18);
        DelegatingHolder mObserver= new DelegatingHolder(fn, 15);
        listAdapter.e(viewLifecycleOwner,mObserver);
        FragmentOnboardingBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        // Kind 0 opens the drawing screen and kind 1 starts the image picker (see
        // SignatureButtonListener).
        binding1.btnDrawNew.setOnClickListener(new SignatureButtonListener(this,0));
        FragmentOnboardingBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.btnLoadImage.setOnClickListener(new SignatureButtonListener(this,1));
    }

    public final SignatureViewModel getViewModel() {
        return (SignatureViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_signature_list, container, false);
        // missingViewId always holds the id of the view being looked up, so a null lookup is
        // reported by name. If contentLayout is absent, for example, the exception reads Missing
        // required view with ID: followed by that view's resource name.
        int missingViewId = R.id.btnDrawNew;
        View collectionResult = ViewLookup.find(view, R.id.btnDrawNew);
        if (collectionResult != null) {
            missingViewId = R.id.btnLoadImage;
            MaterialButton btnLoadImage = (MaterialButton) ViewLookup.find(view, R.id.btnLoadImage);
            if (btnLoadImage != null) {
                missingViewId = R.id.contentLayout;
                LinearLayout contentLayout = (LinearLayout) ViewLookup.find(view, R.id.contentLayout);
                if (contentLayout != null) {
                    missingViewId = R.id.loadingProgress;
                    CircularProgressIndicator loadingProgress = (CircularProgressIndicator) ViewLookup.find(view, R.id.loadingProgress);
                    if (loadingProgress != null) {
                        missingViewId = R.id.signatureList;
                        RecyclerView signatureList = (RecyclerView) ViewLookup.find(view, R.id.signatureList);
                        if (signatureList != null) {
                            // The inflated root is cast to FrameLayout, and the binding is
                            // assigned only after all five views have been found.
                            FrameLayout root = (FrameLayout) view;
                            this.binding = new FragmentOnboardingBinding(root,
                                    (MaterialButton) collectionResult, btnLoadImage, contentLayout, loadingProgress, signatureList);
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public SignatureListDialogFragment() {
        // One LazyValue feeds all three lookups: kinds 3, 4 and 5 give the entry's store, creation
        // extras and default factory, so all three come from the same lazy owner.
        ProviderSwitch entryProducer = new ProviderSwitch(this, 20);
        LazyValue lazyEntry = new LazyValue(entryProducer);
        ViewModelLookup storeLookup = new ViewModelLookup(lazyEntry, 3);
        this.viewModel = ViewModelLazies.create(this, Reflection.getOrCreateKotlinClass(SignatureViewModel.class), storeLookup,
                new ViewModelLookup(lazyEntry, 4), new ViewModelLookup(lazyEntry, 5));
        ContentPickerContract contract = new ContentPickerContract(0);
        // registerForActivityResult has to be called while the fragment is being created, which is
        // why it runs in the constructor; PdfCallback kind 19 receives the picked content.
        ScannerIntentLauncher mlauncher= (ScannerIntentLauncher) this.registerForActivityResult(new PdfCallback(this, 19), contract);
        this.pickImageLauncher = mlauncher;
    }
}

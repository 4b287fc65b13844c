/*
 * Lets the user choose a rotation of 90, 180 or 270 degrees for a PDF and start it, gated by a
 * usage check and a purchase flag. The constructor sets up the PDF pick launcher and three lazy
 * view models: RotateViewModel for the result, HomeViewModel for isPurchased, and ViewStateHolder
 * for users with neither purchase nor premium. onCreateView validates the layout and builds the
 * binding, and onViewCreated builds the progress object, sets the button listener and hands the
 * result the view lifecycle owner. rotatePdf maps the selection to degrees, then runs, blocks or
 * hands off the rotate action.
 */
package com.cytatec.utility.pdftool.rotatepdf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.e0_2;

import app.callbacks.StateObserver;

import com.cytatec.utility.pdftool.R;
import com.google.android.gms.internal.ads.gl0;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

import contracts.MimeTypeContract;

import delegates.Slide;

import app.dialog.LimitReachedDialog;

import com.cytatec.utility.pdftool.databinding.FragmentRotatePdfSettingsBinding;

import fragment.BaseFragment;
import fragment.ScannerIntentLauncher;

import ga.i;
import ga.p_2;

import helpers.AccessChecker;
import helpers.FragmentViewModels;
import helpers.ViewFinder;

import app.home.HomeViewModel;

import lazy.LazyViewModel;

import pdf.numbering.PageNumbersActionLambda;

import producers.SupplierAdapter;

import rotate.FragmentSupplier;
import app.pdf2.RotateViewModel;

import ads.ViewStateHolder;

import app.pdftool.ui.ClickDispatcher;
import app.pdftool.ui.DelegatingHolder;
import app.pdftool.ui.PdfCallback;

public final class RotatePdfSettingsFragment extends BaseFragment {

    /**
     * Only non-null between a successful onCreateView and onDestroyView; rotatePdf and
     * onViewCreated both read it, so they must run while the view exists.
     */
    public FragmentRotatePdfSettingsBinding binding;
    public final LazyViewModel rotateViewModel;
    public final LazyViewModel settingsViewModel;
    public final LazyViewModel pdfViewModel;
    public final ScannerIntentLauncher pickPdfLauncher;
    /**
     * Rebuilt in every onViewCreated from the context, the rotate title and the rotating message,
     * so it is null before the first view is created.
     */
    public gl0 progressDialog;

    public RotatePdfSettingsFragment() {
        FragmentSupplier ownerProducer = new FragmentSupplier(this, 7);
        Slide owner = new Slide(ownerProducer);
        SupplierAdapter storeProducer = new SupplierAdapter(owner, 21);
        // The three RotateViewModel producers share one Slide instance, while the other two view
        // models each use three FragmentSupplier producers on this fragment.
        rotateViewModel = FragmentViewModels.viewModels(this, p_2.a(RotateViewModel.class), storeProducer, new SupplierAdapter(owner, 22), new SupplierAdapter(owner, 23));
        settingsViewModel = FragmentViewModels.viewModels(this, p_2.a(HomeViewModel.class), new FragmentSupplier(this, 1), new FragmentSupplier(this, 2), new FragmentSupplier(this, 3));
        pdfViewModel = FragmentViewModels.viewModels(this, p_2.a(ViewStateHolder.class), new FragmentSupplier(this, 4), new FragmentSupplier(this, 5), new FragmentSupplier(this, 6));
        // The contract is given the PDF MIME type, and registration happens in the constructor
        // because AndroidX requires it before the fragment is created.
        MimeTypeContract contract = new MimeTypeContract("application/pdf");
        pickPdfLauncher = (ScannerIntentLauncher) registerForActivityResult(new PdfCallback(this, 16), contract);
    }

    public final RotateViewModel getRotateViewModel() {
        return (RotateViewModel) this.rotateViewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        i.f(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_rotate_pdf_settings, container, false);
        // Id reported when a required child view is missing
        int missingId = R.id.btnRotate;
        // missingId is reassigned just before each lookup, so if btnRotate and both header texts
        // exist but rotate180 does not, the exception names rotate180. Only btnRotate and
        // rotationGroup are kept in the binding; the other views are checked for presence only.
        MaterialButton btnRotate = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btnRotate);
        if (btnRotate != null) {
            missingId = R.id.headerSubtitle;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.headerSubtitle) != null) {
                missingId = R.id.headerTitle;
                if ((TextView) ViewFinder.findChildViewById(view, R.id.headerTitle) != null) {
                    missingId = R.id.rotate180;
                    if ((MaterialRadioButton) ViewFinder.findChildViewById(view, R.id.rotate180) != null) {
                        missingId = R.id.rotate270;
                        if ((MaterialRadioButton) ViewFinder.findChildViewById(view, R.id.rotate270) != null) {
                            missingId = R.id.rotate90;
                            if ((MaterialRadioButton) ViewFinder.findChildViewById(view, R.id.rotate90) != null) {
                                missingId = R.id.rotationCard;
                                if ((MaterialCardView) ViewFinder.findChildViewById(view, R.id.rotationCard)
                                        != null) {
                                    missingId = R.id.rotationGroup;
                                    RadioGroup rotationGroup = (RadioGroup) ViewFinder.findChildViewById(view,
                                            R.id.rotationGroup);
                                    if (rotationGroup != null) {
                                        ScrollView root = (ScrollView) view;
                                        binding = new FragmentRotatePdfSettingsBinding(root, btnRotate, rotationGroup);
                                        i.e(root, "binding.root");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void rotatePdf() {
        int rotation;
        FragmentRotatePdfSettingsBinding documentFile = this.binding;
        i.c(documentFile);
        // Anything other than rotate180 or rotate270 falls to 90, including rotate90 itself and no
        // selection, where getCheckedRadioButtonId returns -1.
        switch (((RadioGroup) documentFile.rotationGroup).getCheckedRadioButtonId()) {
            case R.id.rotate180:
                rotation = 180;
                break;
            case R.id.rotate270:
                rotation = 270;
                break;
            default:
                rotation = 90;
                break;
        }
        e0_2 it = ((HomeViewModel) this.settingsViewModel.getValue()).isPurchased;
        // A null isPurchased holder counts as not purchased.
        boolean isPurchased = it != null ? i.a(it.d(), Boolean.TRUE) : false;
        // When the usage check fails, a LimitReachedDialog tagged "limit" is shown with a
        // FragmentSupplier as its rewardCallback, and the method returns without building the
        // rotate action.
        if (!AccessChecker.canUse(requireContext(), isPurchased)) {
            LimitReachedDialog dialog = new LimitReachedDialog();
            dialog.rewardCallback = new FragmentSupplier(this, 0);
            dialog.show(getParentFragmentManager(), "limit");
            return;
        }
        boolean excludePurchases = AccessChecker.isPremium(requireContext());
        // The action captures the chosen angle and the purchase flag; for example, selecting
        // rotate270 as a purchased user builds it with 270 and true and runs it at once.
        PageNumbersActionLambda doRotate = new PageNumbersActionLambda(this, isPurchased, rotation, 1);
        // Purchased or premium users run the action directly; anyone else has it passed to
        // ViewStateHolder.show with the activity, with the same action given for both callback
        // arguments.
        if (isPurchased || excludePurchases) {
            doRotate.invoke();
        } else {
            ((ViewStateHolder) this.pdfViewModel.getValue()).show(requireActivity(), doRotate, doRotate);
        }
    }

    @Override
    public final void onViewCreated(View view) {
        i.f(view, "view");
        Context context = requireContext();
        String string = getString(R.string.rotate_pdf_title);
        i.e(string, "getString(R.string.rotate_pdf_title)");
        String string2 = getString(R.string.rotating_pdf);
        i.e(string2, "getString(R.string.rotating_pdf)");
        this.progressDialog = new gl0(context, string, string2, null);
        FragmentRotatePdfSettingsBinding documentFile = this.binding;
        i.c(documentFile);
        ((MaterialButton) documentFile.btnRotate).setOnClickListener(new ClickDispatcher(this, 14));
        // The result is handed the view's lifecycle owner and a StateObserver wrapped in
        // DelegatingHolder.
        getRotateViewModel().result.e(getViewLifecycleOwner(), new DelegatingHolder(new StateObserver(this, 10), 10));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment no longer holds the destroyed view hierarchy; progressDialog is
        // left as is.
        this.binding = null;
    }
}

package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.pdftool.ui.PdfActionLambda;
import databinding.FragmentOnboardingBinding;
import sheet.BaseFragment;
import views.ViewLookup;

import com.cytatec.utility.pdftool.R;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class ShareOptionsSheet extends BaseFragment {
    /**
     * Receives the chosen ShareAction from every button's listener; set once at construction.
     */
    public final PdfActionLambda actionSelector;
    /**
     * Non-null only between a successful z and the next A; null before z and after A.
     */
    public FragmentOnboardingBinding binding;
    /**
     * Fixed at construction, so the visible button set cannot change for the life of this sheet.
     */
    public final boolean compact;

    public ShareOptionsSheet(boolean compact, PdfActionLambda actionSelector) {
        this.compact = compact;
        this.actionSelector = actionSelector;
    }

    @Override // sheet.BaseFragment
    public final void A() {
        // Superclass teardown runs first, while the binding is still set, and only then is the
        // field cleared.
        super.A();
        this.binding = null;
    }

    @Override // sheet.BaseFragment
    public final void I(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The two groups are exclusive. Compact hides the two create buttons; the full sheet hides
        // the four edit buttons.
        if (this.compact) {
            FragmentOnboardingBinding fragmentOnboardingBinding = this.binding;
            Intrinsics.checkNotNull(fragmentOnboardingBinding);
            fragmentOnboardingBinding.btnImageToPdf.setVisibility(View.GONE);
            FragmentOnboardingBinding fragmentOnboardingBinding2 = this.binding;
            Intrinsics.checkNotNull(fragmentOnboardingBinding2);
            fragmentOnboardingBinding2.btnCreatePdf.setVisibility(View.GONE);
        } else {
            FragmentOnboardingBinding fragmentOnboardingBinding3 = this.binding;
            Intrinsics.checkNotNull(fragmentOnboardingBinding3);
            fragmentOnboardingBinding3.btnMerge.setVisibility(View.GONE);
            FragmentOnboardingBinding fragmentOnboardingBinding4 = this.binding;
            Intrinsics.checkNotNull(fragmentOnboardingBinding4);
            fragmentOnboardingBinding4.btnSign.setVisibility(View.GONE);
            FragmentOnboardingBinding fragmentOnboardingBinding5 = this.binding;
            Intrinsics.checkNotNull(fragmentOnboardingBinding5);
            fragmentOnboardingBinding5.btnSplit.setVisibility(View.GONE);
            FragmentOnboardingBinding fragmentOnboardingBinding6 = this.binding;
            Intrinsics.checkNotNull(fragmentOnboardingBinding6);
            fragmentOnboardingBinding6.btnOrganize.setVisibility(View.GONE);
        }
        // Listeners go on all six buttons, including the ones just hidden.
        FragmentOnboardingBinding fragmentOnboardingBinding7 = this.binding;
        Intrinsics.checkNotNull(fragmentOnboardingBinding7);
        // Each kind here must match the ShareOptionClickListener switch, 0 for merge through 5 for
        // create PDF, so reordering either side swaps the reported actions.
        fragmentOnboardingBinding7.btnMerge.setOnClickListener(new ShareOptionClickListener(this, 0));
        FragmentOnboardingBinding fragmentOnboardingBinding8 = this.binding;
        Intrinsics.checkNotNull(fragmentOnboardingBinding8);
        fragmentOnboardingBinding8.btnSign.setOnClickListener(new ShareOptionClickListener(this, 1));
        FragmentOnboardingBinding fragmentOnboardingBinding9 = this.binding;
        Intrinsics.checkNotNull(fragmentOnboardingBinding9);
        fragmentOnboardingBinding9.btnSplit.setOnClickListener(new ShareOptionClickListener(this, 2));
        FragmentOnboardingBinding fragmentOnboardingBinding10 = this.binding;
        Intrinsics.checkNotNull(fragmentOnboardingBinding10);
        fragmentOnboardingBinding10.btnOrganize.setOnClickListener(new ShareOptionClickListener(this, 3));
        FragmentOnboardingBinding fragmentOnboardingBinding11 = this.binding;
        Intrinsics.checkNotNull(fragmentOnboardingBinding11);
        fragmentOnboardingBinding11.btnImageToPdf.setOnClickListener(new ShareOptionClickListener(this, 4));
        FragmentOnboardingBinding fragmentOnboardingBinding12 = this.binding;
        Intrinsics.checkNotNull(fragmentOnboardingBinding12);
        fragmentOnboardingBinding12.btnCreatePdf.setOnClickListener(new ShareOptionClickListener(this, 5));
    }

    @Override // sheet.BaseFragment
    public final View z(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false, so the returned root is not yet attached; container
        // only supplies layout parameters.
        View view = inflater.inflate(R.layout.bottom_sheet_share_options, container, false);
        // Id of the view being looked up, reported if it is missing.
        int missingId = R.id.btnCreatePdf;
        // Buttons are looked up one at a time, and missingId is set to each button's id before its
        // lookup, so the exception names the first button the layout lacks.
        MaterialButton btnCreatePdf = (MaterialButton) ViewLookup.findChildViewById(view, R.id.btnCreatePdf);
        if (btnCreatePdf != null) {
            // Advanced only after the previous button was found; if btnCreatePdf and btnImageToPdf
            // exist but btnMerge does not, missingId ends as btnMerge's id.
            missingId = R.id.btnImageToPdf;
            MaterialButton btnImageToPdf = (MaterialButton) ViewLookup.findChildViewById(view, R.id.btnImageToPdf);
            if (btnImageToPdf != null) {
                missingId = R.id.btnMerge;
                MaterialButton btnMerge = (MaterialButton) ViewLookup.findChildViewById(view, R.id.btnMerge);
                if (btnMerge != null) {
                    missingId = R.id.btnOrganize;
                    MaterialButton btnOrganize = (MaterialButton) ViewLookup.findChildViewById(view, R.id.btnOrganize);
                    if (btnOrganize != null) {
                        missingId = R.id.btnSign;
                        MaterialButton btnSign = (MaterialButton) ViewLookup.findChildViewById(view, R.id.btnSign);
                        if (btnSign != null) {
                            missingId = R.id.btnSplit;
                            MaterialButton btnSplit = (MaterialButton) ViewLookup.findChildViewById(view, R.id.btnSplit);
                            if (btnSplit != null) {
                                // The layout root must be a LinearLayout; any other root type
                                // makes this cast throw ClassCastException.
                                LinearLayout root = (LinearLayout) view;
                                // The binding is assigned to the field only after all six buttons
                                // resolve, so a failed lookup leaves the field's previous value
                                // untouched.
                                FragmentOnboardingBinding fragmentOnboardingBinding = new FragmentOnboardingBinding();
                                fragmentOnboardingBinding.btnCreatePdf = btnCreatePdf;
                                fragmentOnboardingBinding.btnImageToPdf = btnImageToPdf;
                                fragmentOnboardingBinding.btnMerge = btnMerge;
                                fragmentOnboardingBinding.btnOrganize = btnOrganize;
                                fragmentOnboardingBinding.btnSign = btnSign;
                                fragmentOnboardingBinding.btnSplit = btnSplit;
                                this.binding = fragmentOnboardingBinding;
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the recorded id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

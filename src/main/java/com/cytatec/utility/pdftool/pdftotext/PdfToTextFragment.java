package com.cytatec.utility.pdftool.pdftotext;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import ads.ViewStateHolder;

import actions.RetryAction;

import app.callbacks.DispatchLambda;

import com.cytatec.utility.pdftool.R;
import com.google.android.gms.internal.ads.gl0;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.databinding.OrganizeBinding;

import app.dialog.LimitReachedDialog;

import app.lifecycle.da_2;
import app.lifecycle.i9_2;

import f.a_2;
import f.b_2;

import f1.q_2;
import f1.u0_2;
import f1.w_2;

import ga.p_2;

import app.home.HomeViewModel;

import java.util.Objects;

import pdftext.ExtractTask;
import pdftext.FragmentDelegate;
import pdftext.PdfToTextViewModel;
import pdftext.PickResultCallback;

import r5.n_2;

import app.pdftool.ui.ClickDispatcher;
import app.pdftool.ui.DelegatingHolder;

import usage.PermissionUtils;

/**
 * Screen for PDF-to-text. It uses three view models: PdfToTextViewModel for state, HomeViewModel for the
 * premium flag and ViewStateHolder for permission requests.
 */
public final class PdfToTextFragment extends w_2 {

    public OrganizeBinding binding;
    public gl0 progressDialog;

    /**
     * FragmentDelegate indexes 1 to 3 belong to this delegate, 4 to 6 to the HomeViewModel
     * delegate and 7 to 9 to the ViewStateHolder delegate.
     */
    public final n_2 textViewModelDelegate =
            i9_2.a(
                    this,
                    p_2.a(PdfToTextViewModel.class),
                    new FragmentDelegate(this, 1),
                    new FragmentDelegate(this, 2),
                    new FragmentDelegate(this, 3)
            );
    public final n_2 fileViewModelDelegate =
            i9_2.a(
                    this,
                    p_2.a(HomeViewModel.class),
                    new FragmentDelegate(this, 4),
                    new FragmentDelegate(this, 5),
                    new FragmentDelegate(this, 6)
            );
    public final n_2 permissionViewModelDelegate =
            i9_2.a(
                    this,
                    p_2.a(ViewStateHolder.class),
                    new FragmentDelegate(this, 7),
                    new FragmentDelegate(this, 8),
                    new FragmentDelegate(this, 9)
            );
    public final q_2 pickPdfLauncher;
    public final q_2 pickTextLauncher;

    public PdfToTextFragment() {
        b_2 pdfContract = new b_2(2);
        // pickPdfLauncher uses b_2(2) with PickResultCallback index 0. pickTextLauncher instead
        // uses a_2 with the "text/plain" MIME type and PickResultCallback index 1.
        pickPdfLauncher = (q_2) L(new PickResultCallback(this, 0), pdfContract);
        a_2 textContract = new a_2("text/plain");
        pickTextLauncher = (q_2) L(new PickResultCallback(this, 1), textContract);
    }

    @Override
    public final void A() {
        J0 = true;
        // Drops the view references; a binding read before z runs again would throw
        // NullPointerException.
        binding = null;
    }

    @Override
    public final void I(View view) {
        Context context = N();
        String title = n(R.string.tool_pdf_to_text);
        String message = n(R.string.extracting_text);
        FragmentDelegate cancelCallback = new FragmentDelegate(this, 0);
        progressDialog = new gl0(context, title, message, cancelCallback);

        // Dereferences binding, so z must already have bound the views; the listener is set before
        // the state observer is registered.
        binding.actionButton.setOnClickListener(new ClickDispatcher(this, 10));

        LiveData state = getViewModel().state;
        u0_2 owner = p();
        DispatchLambda observer = new DispatchLambda(this, 11);
        state.observe(owner, new DelegatingHolder(observer, 6));
    }

    public final void extractText(Uri uri) {
        // premiumUser itself may be null, so it is checked before its value is read.
        LiveData premiumData =
                ((HomeViewModel) fileViewModelDelegate.getValue()).premiumUser;

        // premium stays false unless the LiveData exists and holds exactly Boolean.TRUE. A null
        // value and FALSE both count as non-premium.
        boolean premium = false;

        if (premiumData != null) {
            premium = Objects.equals(
                    premiumData.getValue(),
                    Boolean.TRUE
            );
        }

        // ================= LIMIT =================

        if (!PermissionUtils.isAllowed(N(), premium)) {
            // No ExtractTask is built on this path.
            LimitReachedDialog dialog =
                    new LimitReachedDialog();
            // RetryAction captures this fragment and the same uri as the dialog's rewardCallback.
            dialog.rewardCallback = new RetryAction(this, uri, 1);
            // The dialog is shown under the tag "limit", and the return then skips both the
            // permission check and task creation.
            dialog.Y(i(), "limit");
            return;
        }

        // ================= PERMISSION =================

        boolean hasPermission =
                PermissionUtils.hasPermission(N());

        // ================= TASK =================

        ExtractTask requestTask =
                new ExtractTask(
                        this,
                        premium,
                        uri
                );

        // ================= START FLOW =================

        if (premium || hasPermission) {
            // There are three outcomes. With premium true the task runs here whatever
            // hasPermission is. With premium false but permission held, it also runs here. With
            // both false, request receives the same ExtractTask in both of its task arguments.
            requestTask.execute();
        } else {
            ((ViewStateHolder) permissionViewModelDelegate.getValue()).request(
                    M(),
                    requestTask,
                    requestTask
            );
        }

    }

    /**
     * Returns the PdfToTextViewModel requested from textViewModelDelegate; the cast matches
     * p_2.a(PdfToTextViewModel.class).
     */
    public final PdfToTextViewModel getViewModel() {
        return (PdfToTextViewModel) textViewModelDelegate.getValue();
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.fragment_pdf_to_text, group, false);
        // Tracks the id being bound so a missing view can be reported by name
        int missingId = R.id.contentLayout;
        // The lookups run in order with missingId moved ahead of each one. For example, if
        // selectPdf alone is missing, the exception names selectPdf.
        LinearLayout layout = (LinearLayout) da_2.a(view, R.id.contentLayout);
        if (layout != null) {
            missingId = R.id.loadingProgress;
            CircularProgressIndicator indicator = (CircularProgressIndicator) da_2.a(view,
                    R.id.loadingProgress);
            if (indicator != null) {
                missingId = R.id.selectPdf;
                MaterialButton button = (MaterialButton) da_2.a(view, R.id.selectPdf);
                if (button != null) {
                    ConstraintLayout root;
                    // The cast assumes a ConstraintLayout root in fragment_pdf_to_text; otherwise
                    // ClassCastException is thrown.
                    binding = new OrganizeBinding(root = (ConstraintLayout) view, layout, indicator, button);
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached only when a lookup returned null, reporting the resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}

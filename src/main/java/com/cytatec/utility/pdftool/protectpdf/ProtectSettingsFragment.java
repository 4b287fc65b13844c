package com.cytatec.utility.pdftool.protectpdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import com.cytatec.utility.pdftool.ProviderSwitch;

import app.callbacks.DispatchLambda;

import com.cytatec.utility.pdftool.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import databinding.SettingsBinding;

import app.lifecycle.da_2;
import app.lifecycle.i9_2;

import f.a_2;

import f1.q_2;
import f1.u0_2;
import f1.w_2;

import ga.p_2;

import app.protect.PdfCacheHolder;

import providers.ProviderLambda;

import r5.n_2;

import u9.g_2;

import app.pdftool.ui.ClickDispatcher;
import app.pdftool.ui.DelegatingHolder;
import app.pdftool.ui.PdfCallback;

public final class ProtectSettingsFragment extends w_2 {

    public SettingsBinding binding;
    public final n_2 viewModelDelegate;
    public final q_2 pickPdfLauncher;

    public ProtectSettingsFragment() {
        // One owner producer is shared by the store, extras and factory producers
        ProviderSwitch ownerProducer = new ProviderSwitch(this, 12);
        g_2 ownerLazy = new g_2(ownerProducer);
        ProviderLambda storeProducer = new ProviderLambda(ownerLazy, 15);
        // The PdfCacheHolder.class given here is what getViewModel casts to; the two must stay in
        // step.
        viewModelDelegate =
                i9_2.a(
                        this,
                        p_2.a(PdfCacheHolder.class),
                        storeProducer,
                        new ProviderLambda(ownerLazy, 16),
                        new ProviderLambda(ownerLazy, 17)
                );
        a_2 pdfContract = new a_2("application/pdf");
        // Unlike the b_2 contracts of the sibling screens, this launcher uses a_2 with the
        // "application/pdf" MIME type.
        pickPdfLauncher = (q_2) L(new PdfCallback(this, 14), pdfContract);
    }

    @Override
    public final void I(View view) {
        // Needs binding set by z; a call before z would throw NullPointerException.
        binding.protectPdfButton.setOnClickListener(new ClickDispatcher(this, 12));

        // Observes state here, whereas ProtectPdfFragment observes the events LiveData of the same
        // view model class.
        LiveData state = getViewModel().state;
        u0_2 owner = p();
        DispatchLambda observer = new DispatchLambda(this, 12);
        state.observe(owner, new DelegatingHolder(observer, 8));
    }

    public final PdfCacheHolder getViewModel() {
        // The cast matches the class passed to p_2.a in the constructor.
        return (PdfCacheHolder) viewModelDelegate.getValue();
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.fragment_protect_settings, group, false);
        // Tracks the id being bound so a missing view can be reported by name
        int missingId = R.id.confirm_password;
        // Seven lookups run in order, and missingId moves to each id just before its lookup. For
        // example, with confirm_password, confirmPasswordLayout and headerTitle present but
        // password absent, the error names password.
        TextInputEditText confirmPassword = (TextInputEditText) da_2.a(view, R.id.confirm_password);
        if (confirmPassword != null) {
            missingId = R.id.confirmPasswordLayout;
            // The two TextInputLayouts and two TextViews are only checked for presence and never
            // stored, yet removing any of them from the layout still makes z throw.
            if ((TextInputLayout) da_2.a(view, R.id.confirmPasswordLayout) != null) {
                missingId = R.id.headerTitle;
                if ((TextView) da_2.a(view, R.id.headerTitle) != null) {
                    missingId = R.id.password;
                    TextInputEditText password = (TextInputEditText) da_2.a(view,
                            R.id.password);
                    if (password != null) {
                        missingId = R.id.passwordLayout;
                        if ((TextInputLayout) da_2.a(view, R.id.passwordLayout) != null) {
                            missingId = R.id.password_prompt;
                            if ((TextView) da_2.a(view, R.id.password_prompt) != null) {
                                missingId = R.id.protect_pdf_button;
                                MaterialButton button = (MaterialButton) da_2.a(view,
                                        R.id.protect_pdf_button);
                                if (button != null) {
                                    ConstraintLayout root;
                                    // Only confirmPassword, password and button reach the binding.
                                    // The root cast assumes fragment_protect_settings has a
                                    // ConstraintLayout root.
                                    binding = new SettingsBinding(root = (ConstraintLayout) view, confirmPassword, password, button);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached only when one of the seven lookups returned null; the message names that id's
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}

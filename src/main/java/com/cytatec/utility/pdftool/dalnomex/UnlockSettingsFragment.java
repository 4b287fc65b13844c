package com.cytatec.utility.pdftool.dalnomex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.e0_2;
import com.cytatec.utility.pdftool.ProviderSwitch;

import app.callbacks.StateObserver;

import app.pdftool.ui.DelegatingHolder;
import app.pdftool.ui.ClickDispatcher;
import app.pdftool.ui.PdfCallback;

import com.cytatec.utility.pdftool.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.lifecycle.da_2;
import app.lifecycle.i9_2;

import f.a_2;

import f1.q_2;
import f1.u0_2;
import f1.w_2;

import ga.i;
import ga.p_2;

import app.signature.ViewModelLookup;

import r5.n_2;

import u9.g_2;

import app.databinding.UnlockSettingsBinding;

/**
 * UnlockSettingsFragment
 *
 * Fragment with the password fields and the unlock button
 * of the unlock PDF feature.
 */
public final class UnlockSettingsFragment extends w_2 {

    // ViewBinding of the inflated layout
    public UnlockSettingsBinding binding;

    // Lazily resolved ToolStateHolder view model
    public final n_2 viewModel;

    // Launcher registered with the "application/pdf" contract
    public final q_2 pdfPickerLauncher;


    /**
     * Constructor
     *
     * Initializes the ViewModel and registers the ActivityResult launcher.
     */
    public UnlockSettingsFragment() {

        // Lazily resolved owner for the view model
        ProviderSwitch vmStore = new ProviderSwitch(this, 26);
        g_2 vmSlide = new g_2(vmStore);

        // Retrieve ToolStateHolder
        viewModel = i9_2.a(
                this,
                p_2.a(app.dalnomex.ToolStateHolder.class),
                new ViewModelLookup(vmSlide, 24),
                new ViewModelLookup(vmSlide, 25),
                new ViewModelLookup(vmSlide, 26)
        );

        a_2 contract = new a_2("application/pdf");

        // Register launcher for the PDF contract
        pdfPickerLauncher = (q_2) L(
                new PdfCallback(this,25),contract
        );
    }


    /**
     * Initializes UI listeners and observers
     */
    @Override
    public final void I(View view) {

        i.f(view, "view");

        // Click listener for the unlock button
        UnlockSettingsBinding binding = this.binding;

        // binding is assigned only in z, and nothing in this class sets it back to null, so it
        // keeps pointing at the latest inflated layout.
        i.c(binding);

        // Only the unlock button gets a listener here; neither password field has one.
        binding.dalnoMexButton.setOnClickListener(
                new ClickDispatcher(this,22));

        // Observe result updates
        e0_2 resultData = this.getViewModel().resultData;

        u0_2 lifecycleOwner = p();

        StateObserver stateObserver = new StateObserver(this,19);

        // This screen observes resultData only, not stateData, and wraps its observer in
        // DelegatingHolder instead of LambdaWrapper.
        resultData.e(lifecycleOwner, new DelegatingHolder(stateObserver,17));
    }


    /**
     * Resolves ToolStateHolder ViewModel
     */
    public final app.dalnomex.ToolStateHolder getViewModel() {

        // Same view model class as DalnoMexFragment; whether both get one instance depends on the
        // owner that vmStore yields.
        return (app.dalnomex.ToolStateHolder) viewModel.getValue();
    }


    /**
     * Inflates fragment layout and binds UI components
     */
    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {

        i.f(inflater, "inflater");

        View view = inflater.inflate(
                R.layout.fragment_unlock_settings, container, false);

        // id tracks the lookup in progress so the final exception names the missing view.
        int id = R.id.confirm_password;

        TextInputEditText confirmPassword = (TextInputEditText) da_2.a(view, id);

        if (confirmPassword != null) {

            id = R.id.confirmPasswordLayout;

            TextInputLayout layout = (TextInputLayout) da_2.a(view, id);

            if (layout != null) {

                id = R.id.headerTitle;

                TextView title = (TextView) da_2.a(view, id);

                // headerTitle, confirmPasswordLayout, passwordLayout and password_prompt must
                // exist but are not kept in the binding; removing any of them still fails
                // inflation.
                if (title != null) {

                    id = R.id.password;

                    TextInputEditText password = (TextInputEditText) da_2.a(view, id);

                    if (password != null) {

                        id = R.id.passwordLayout;

                        TextInputLayout passwordLayout = (TextInputLayout) da_2.a(view, id);

                        if (passwordLayout != null) {

                            id = R.id.password_prompt;

                            TextView prompt = (TextView) da_2.a(view, id);

                            if (prompt != null) {

                                id = R.id.unlock_pdf_button;

                                MaterialButton unlockButton = (MaterialButton) da_2.a(view, id);

                                if (unlockButton != null) {

                                    ConstraintLayout rootLayout = (ConstraintLayout) view;

                                    // confirmPassword is passed before password; this order must
                                    // match the binding constructor or each field lands in the
                                    // other's slot.
                                    binding = new UnlockSettingsBinding(rootLayout, confirmPassword, password, unlockButton);

                                    return rootLayout;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Thrown for the first missing view in the chain; views after it are never looked up.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

/*
 * Menu screen for choosing how to split: three card rows, each bound with CardRowBinding, get
 * titles and descriptions from string resources and click listeners. The third row also shows its
 * checkbox and hides its icon, and it gets a checked-change handler. The split button, a fileState
 * handler and a loadingState handler complete the setup. onCreateView builds the binding from the
 * three rows and the split button, or throws naming the first missing view; onViewCreated then
 * configures each row in turn, and onDestroyView clears the binding.
 */
package com.cytatec.utility.pdftool.splitpdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.cytatec.utility.pdftool.ProviderSwitch;

import app.pdftool.ui.LambdaWrapper;
import callbacks.ResultCallback;

import com.cytatec.utility.pdftool.R;
import com.google.android.gms.internal.ads.is;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import contracts.OpenContract;

import fragment.BaseFragment;
import fragment.ResultLauncher;

import app.callbacks.DispatchLambda;
import app.callbacks.StateObserver;

import holder.LazyBinding;

import lazy.SynchronizedLazy;

import app.content.CheckedChangeHandler;

import producers.LazyProducer;

import rows.CardRowBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import split.ClickRowListener;
import app.split.SplitViewModel;

import viewutil.FragmentViewModelLazy;
import viewutil.ViewFinder;

public final class SplitSettingsFragment extends BaseFragment {
    public is binding;
    public final LazyBinding viewModel;
    public boolean allPagesFlag;
    /**
     * Registered in the constructor because AndroidX only allows registration before the fragment
     * is created.
     */
    public final ResultLauncher fileLauncher;

    public SplitSettingsFragment() {
        ProviderSwitch ownerProducer = new ProviderSwitch(this, 24);
        SynchronizedLazy owner = new SynchronizedLazy(ownerProducer);
        LazyProducer storeProducer = new LazyProducer(owner, 18);
        this.viewModel = FragmentViewModelLazy.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SplitViewModel.class), storeProducer, new LazyProducer(owner, 19), new LazyProducer(owner, 20));
        OpenContract contract = new OpenContract(3);
        ResultCallback callback = new ResultCallback(this, 23);
        this.fileLauncher = (ResultLauncher) registerForActivityResult(callback, contract);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_split_settings, container, false);
        // id follows the lookup in progress, so a missing menu1, menu2, menu3 or splitPdf is
        // reported by its own resource name.
        int id = R.id.menu1;
        View menu1View = ViewFinder.findChildViewById(view, R.id.menu1);
        if (menu1View != null) {
            // Binding the included row gives typed access to the titleText, description, row,
            // checkBox and icon views that onViewCreated sets up.
            CardRowBinding menu1 = CardRowBinding.bind(menu1View);
            id = R.id.menu2;
            View menu2View = ViewFinder.findChildViewById(view, R.id.menu2);
            if (menu2View != null) {
                CardRowBinding menu2 = CardRowBinding.bind(menu2View);
                id = R.id.menu3;
                View menu3View = ViewFinder.findChildViewById(view, R.id.menu3);
                if (menu3View != null) {
                    CardRowBinding menu3 = CardRowBinding.bind(menu3View);
                    id = R.id.splitPdf;
                    MaterialButton splitPdf = (MaterialButton) ViewFinder.findChildViewById(view, R.id.splitPdf);
                    if (splitPdf != null) {
                        ConstraintLayout root;
                        // The root is the value returned as this fragment's view.
                        binding = new is(root = (ConstraintLayout) view, menu1, menu2, menu3, splitPdf);
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        is settingsBinding;
        // Stays null unless the binding exists when the third row is set up.
        ImageView menu3Icon = null;

        // menu1
        settingsBinding = binding;
        TextView menu1Title;
        if (settingsBinding != null) {
            menu1Title = settingsBinding.menu1.titleText;
        } else {
            menu1Title = null;
        }
        if (menu1Title != null) {
            menu1Title.setText(getString(R.string.split_by_ranges));
        }

        settingsBinding = binding;
        TextView menu1Description;
        if (settingsBinding != null) {
            menu1Description = settingsBinding.menu1.description;
        } else {
            menu1Description = null;
        }
        if (menu1Description != null) {
            menu1Description.setText(getString(R.string.split_by_ranges_desc));
        }

        settingsBinding = binding;
        if (settingsBinding != null) {
            // ClickRowListener's second argument tells the handlers apart: 0, 1 and 2 for the
            // three rows and 3 for the split button.
            settingsBinding.menu1.row.setOnClickListener(new ClickRowListener(this, 0));
        }

        // menu2
        settingsBinding = binding;
        TextView menu2Title;
        if (settingsBinding != null) {
            menu2Title = settingsBinding.menu2.titleText;
        } else {
            menu2Title = null;
        }
        if (menu2Title != null) {
            menu2Title.setText(getString(R.string.fixed_ranges));
        }

        settingsBinding = binding;
        TextView menu2Description;
        if (settingsBinding != null) {
            menu2Description = settingsBinding.menu2.description;
        } else {
            menu2Description = null;
        }
        if (menu2Description != null) {
            menu2Description.setText(getString(R.string.fixed_ranges_desc));
        }

        settingsBinding = binding;
        // Unlike the neighbouring steps, this one asserts the binding, so a null binding throws
        // here instead of skipping.
        Intrinsics.checkNotNull(settingsBinding);
        settingsBinding.menu2.row.setOnClickListener(new ClickRowListener(this, 1));

        // menu3
        settingsBinding = binding;
        TextView menu3Title;
        if (settingsBinding != null) {
            menu3Title = settingsBinding.menu3.titleText;
        } else {
            menu3Title = null;
        }
        if (menu3Title != null) {
            menu3Title.setText(getString(R.string.extract_all_pages));
        }

        settingsBinding = binding;
        TextView menu3Description;
        if (settingsBinding != null) {
            menu3Description = settingsBinding.menu3.description;
        } else {
            menu3Description = null;
        }
        if (menu3Description != null) {
            menu3Description.setText(getString(R.string.extract_all_pages_desc));
        }

        settingsBinding = binding;
        View menu3CheckBox;
        if (settingsBinding != null) {
            menu3CheckBox = settingsBinding.menu3.checkBox;
        } else {
            menu3CheckBox = null;
        }
        if (menu3CheckBox != null) {
            // Only the third row shows its checkbox; the first two rows keep the row layout's
            // default.
            menu3CheckBox.setVisibility(View.VISIBLE);
        }

        settingsBinding = binding;
        if (settingsBinding != null) {
            menu3Icon = settingsBinding.menu3.icon;
        }
        if (menu3Icon != null) {
            // Hiding the icon with GONE removes its space, so the checkbox shown above takes its
            // place in the row.
            menu3Icon.setVisibility(View.GONE);
        }

        // The handler is registered with the view lifecycle owner, after the row text is set and
        // before the third row's listeners are attached.
        getViewModel().fileState.e(getViewLifecycleOwner(), new LambdaWrapper(new DispatchLambda(this, 21), 6));

        settingsBinding = binding;
        if (settingsBinding != null) {
            settingsBinding.menu3.row.setOnClickListener(new ClickRowListener(this, 2));
        }
        settingsBinding = binding;
        if (settingsBinding != null) {
            // Both the whole row and the checkbox of the third row get listeners,
            // CheckedChangeHandler with argument 2.
            settingsBinding.menu3.checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(this, 2));
        }

        settingsBinding = binding;
        if (settingsBinding != null) {
            settingsBinding.splitPdf.setOnClickListener(new ClickRowListener(this, 3));
        }
        // The loadingState handler is registered last, after every view listener is attached.
        getViewModel().loadingState.e(getViewLifecycleOwner(), new LambdaWrapper(new StateObserver(this, 15), 6));
    }

    public final SplitViewModel getViewModel() {
        return (SplitViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the destroyed view tree is not kept; the null checks in
        // onViewCreated read this same field.
        this.binding = null;
    }

}

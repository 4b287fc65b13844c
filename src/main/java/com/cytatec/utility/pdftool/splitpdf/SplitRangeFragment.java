/*
 * Page-range split screen: it shows the view model's pages list in a vertical RecyclerView and
 * connects the add-range button, the split button and an option switch. Two launchers are
 * registered in the constructor: pdfPickerLauncher uses an OpenPdfContract limited to
 * "application/pdf", and resultLauncher uses OpenContract(3), each with its own
 * RangeResultCallback. onCreateView stores the root and five child views in binding, and
 * onViewCreated reads them to set up the list, the listeners and three state handlers. The binding
 * is cleared in onDestroyView.
 */
package com.cytatec.utility.pdftool.splitpdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.cytatec.utility.pdftool.ProviderSwitch;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.signature2.ToolListAdapter;

import app.pdftool.ui.ClickDispatcher;
import app.pdftool.ui.LambdaWrapper;

import app.onboarding.DispatchClickListener;

import com.cytatec.utility.pdftool.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import contracts.OpenContract;
import contracts.OpenPdfContract;

import fragment.BaseFragment;
import fragment.ResultLauncher;

import app.callbacks.DispatchLambda;

import holder.LazyBinding;

import java.util.ArrayList;

import lazy.SynchronizedLazy;

import app.content.CheckedChangeHandler;

import producers.LazyProducer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import split.ItemObserver;
import app.split.SplitViewModel;
import split.RangeResultCallback;

import viewutil.FragmentViewModelLazy;
import viewutil.ViewFinder;

public final class SplitRangeFragment extends BaseFragment {
    /**
     * Shares its type with the viewModel holder but holds the inflated views; it is non-null only
     * between onCreateView and onDestroyView.
     */
    public LazyBinding binding;
    public final LazyBinding viewModel;
    public final ResultLauncher resultLauncher;
    public final ResultLauncher pdfPickerLauncher;

    public SplitRangeFragment() {
        ProviderSwitch ownerProducer = new ProviderSwitch(this, 23);
        SynchronizedLazy owner = new SynchronizedLazy(ownerProducer);
        LazyProducer storeProducer = new LazyProducer(owner, 15);
        this.viewModel = FragmentViewModelLazy.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SplitViewModel.class), storeProducer, new LazyProducer(owner, 16), new LazyProducer(owner, 17));
        // The MIME type limits the picker to PDF documents.
        OpenPdfContract contract = new OpenPdfContract("application/pdf");
        // The two callbacks differ only in their second argument, 0 here and 1 for resultLauncher.
        RangeResultCallback callback = new RangeResultCallback(this, 0);
        // Both launchers must be registered here, before the fragment is created, or AndroidX
        // rejects the registration.
        this.pdfPickerLauncher = (ResultLauncher) registerForActivityResult(callback, contract);
        OpenContract pdfContract = new OpenContract(3);
        RangeResultCallback resultCallback = new RangeResultCallback(this, 1);
        this.resultLauncher = (ResultLauncher) registerForActivityResult(resultCallback, pdfContract);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_split_range, container, false);

        // id is updated before each lookup, so the exception names the first required view that is
        // missing.
        int id = R.id.addPageRange;
        MaterialButton addPageRange = (MaterialButton) ViewFinder.findChildViewById(view, R.id.addPageRange);
        if (addPageRange != null) {
            id = R.id.bottomOptions;
            // bottomOptions and headerLayout are checked for presence only and are not stored in
            // the binding.
            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.bottomOptions) != null) {
                id = R.id.headerLayout;
                if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.headerLayout) != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler_view);
                    if (recyclerView != null) {
                        id = R.id.splitButton;
                        MaterialButton splitButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.splitButton);
                        if (splitButton != null) {
                            id = R.id.switchOption;
                            MaterialSwitch switchOption = (MaterialSwitch) ViewFinder.findChildViewById(view, R.id.switchOption);
                            if (switchOption != null) {
                                id = R.id.titleText;
                                TextView titleText = (TextView) ViewFinder.findChildViewById(view, R.id.titleText);
                                if (titleText != null) {
                                    ConstraintLayout constraintLayout;
                                    // The final 25 is passed as is; the root is the value returned
                                    // to the framework.
                                    binding = new LazyBinding(constraintLayout = (ConstraintLayout) view, addPageRange,
                                            recyclerView, splitButton, switchOption, titleText, 25);
                                    return constraintLayout;
                                }
                            }
                        }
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
        LazyBinding rangeBinding = this.binding;
        Intrinsics.checkNotNull(rangeBinding);
        RecyclerView recyclerView = (RecyclerView) rangeBinding.recyclerView;
        // Throws IllegalStateException if the fragment is not attached; the return value is not
        // used.
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal,
        // non-reversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        // The adapter is given the reference to the view model's pages list, not a list built
        // here, along with the view model.
        ArrayList pages = getViewModel().pages;
        SplitViewModel state = getViewModel();
        ToolListAdapter adapter = new ToolListAdapter(pages, state);
        recyclerView.setAdapter(adapter);

        // The fileState handler is registered with the view lifecycle owner, so it is tied to this
        // view's lifetime.
        getViewModel().fileState.e(getViewLifecycleOwner(), new LambdaWrapper(new ItemObserver(this, 0), 5));
        LazyBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        ((MaterialButton) binding1.addPageRange).setOnClickListener(new DispatchClickListener(this, 2, adapter));
        getViewModel().rangeState.e(getViewLifecycleOwner(), new LambdaWrapper(new DispatchLambda(this, 20), 5));
        LazyBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((MaterialButton) binding2.splitButton).setOnClickListener(new ClickDispatcher(this, 17));
        getViewModel().loadingState.e(getViewLifecycleOwner(), new LambdaWrapper(new ItemObserver(this, 1), 5));
        LazyBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ((MaterialSwitch) binding3.switchOption).setOnCheckedChangeListener(new CheckedChangeHandler(this, 1));
    }

    public final SplitViewModel getViewModel() {
        return (SplitViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the view references so the fragment does not keep the old view tree after its
        // view is destroyed.
        binding = null;
    }

}

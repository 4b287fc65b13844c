/*
 * Lets the user build a list of files to merge, which can be reordered by drag, backed by a
 * MergeViewModel that is resolved lazily. The constructor registers three activity-result
 * launchers, each pairing a PickContract variant with a ScannerResultHandler bound to this
 * fragment. onCreateView checks and binds every required view. onViewCreated then passes callbacks
 * to the view model's fields, sets up the list, its adapter and drag helper, wires the floating
 * buttons, registers a "pdfUri" fragment-result listener, and imports any URIs passed in the
 * arguments when the view model has no pending tasks.
 */
package com.cytatec.utility.pdftool.merge;

import app.merge.PagerTransformer;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.BundleHelper;

import app.pdftool.ui.LambdaWrapper;
import app.pdftool.ui.PdfCallback;
import app.pdftool.ui.ViewModelFieldGetter;

import com.cytatec.utility.pdftool.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.content.MergeClickListener;
import app.content.MergeFragmentCallbacks;
import app.content.MergeFragmentLambda;
import app.content.MergeFragmentObserver;
import app.content.MergeViewModel;
import app.content.ScannerResultHandler;

import app.lifecycle.FragmentViewModels;
import androidx.viewbinding.ViewBindings;

import f.PickContract;

import f1.BaseFragment;
import androidx.fragment.app.FragmentManager;
import f1.ScannerIntentLauncher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

import r5.LazyViewModel;

import app.signature2.PageItemTouchCallback;
import app.signature2.ToolListAdapter;

import kotlin.UnsafeLazyImpl;

import androidx.recyclerview.widget.ItemTouchHelper;

import y3.MergeFragmentBinding;

public final class MergeFragment extends BaseFragment {

    /**
     * Resolved on first use through getViewModel; onViewCreated calls getViewModel many times, and
     * each call returns the same lazily held value.
     */
    public final LazyViewModel viewModel;
    public MergeFragmentBinding binding;
    /**
     * Set in onViewCreated. The same instance serves as the list's adapter and as the target of
     * the drag callback, so both see the same rows.
     */
    public ToolListAdapter adapter;
    public final ScannerIntentLauncher pickFilesLauncher;
    public final ScannerIntentLauncher pickPdfLauncher;
    public final ScannerIntentLauncher pickImagesLauncher;
    /**
     * Filled from the fragment arguments in onViewCreated; it stays null when the fragment has no
     * arguments.
     */
    public ArrayList fileUris;

    public MergeFragment() {
        // The owner producer is wrapped in a lazy holder, so the owner is looked up only when the
        // view model is first read. The three getters share that holder and differ only in index.
        MergeFragmentLambda ownerProducer = new MergeFragmentLambda(this, 4);
        UnsafeLazyImpl owner = new UnsafeLazyImpl(ownerProducer);
        this.viewModel = FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MergeViewModel.class), new ViewModelFieldGetter(owner, 21), new ViewModelFieldGetter(owner, 22), new ViewModelFieldGetter(owner, 23));
        // Registration happens in the constructor because registerForActivityResult must be called
        // before the fragment reaches the created state. The handler indices 3, 0 and 1 choose
        // different result handling within ScannerResultHandler.
        PickContract filesContract = new PickContract(7);
        this.pickFilesLauncher = (ScannerIntentLauncher) registerForActivityResult(new ScannerResultHandler(this, 3), filesContract);
        PickContract pdfContract = new PickContract(10);
        this.pickPdfLauncher = (ScannerIntentLauncher) registerForActivityResult(new ScannerResultHandler(this, 0), pdfContract);
        PickContract imagesContract = new PickContract(1);
        this.pickImagesLauncher = (ScannerIntentLauncher) registerForActivityResult(new ScannerResultHandler(this, 1), imagesContract);
    }

    public final MergeViewModel getViewModel() {
        // The cast is needed because the lazy holder is untyped. The first call creates or fetches
        // the view model.
        return (MergeViewModel) viewModel.getValue();
    }

    // fragment lifecycle method
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_merge, viewGroup, false);
        // Every view looked up in this chain is required, and all of them are passed to the
        // binding. The chain stops at the first absent view, and missingId still names that view.
        int missingId = R.id.PdfFromFile;
        FloatingActionButton pdfFromFile = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.PdfFromFile);
        if (pdfFromFile != null) {
            missingId = R.id.dimView;
            View dimView = ViewBindings.findChildViewById(view, R.id.dimView);
            if (dimView != null) {
                missingId = R.id.emptyView;
                LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.emptyView);
                if (emptyView != null) {
                    missingId = R.id.fab_container;
                    LinearLayout fabContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.fab_container);
                    if (fabContainer != null) {
                        missingId = R.id.loadingProgress;
                        CircularProgressIndicator loadingProgress = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.loadingProgress);
                        if (loadingProgress != null) {
                            missingId = R.id.mainFab;
                            FloatingActionButton mainFab = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.mainFab);
                            if (mainFab != null) {
                                missingId = R.id.mergeListItem;
                                RecyclerView mergeList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.mergeListItem);
                                if (mergeList != null) {
                                    missingId = R.id.mergeSettings;
                                    MaterialButton mergeSettings = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mergeSettings);
                                    if (mergeSettings != null) {
                                        missingId = R.id.next_button;
                                        FrameLayout nextButton = (FrameLayout) ViewBindings.findChildViewById(view, R.id.next_button);
                                        if (nextButton != null) {
                                            missingId = R.id.scanPdf;
                                            FloatingActionButton scanPdf = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.scanPdf);
                                            if (scanPdf != null) {
                                                missingId = R.id.textParent;
                                                LinearLayout textParent = (LinearLayout) ViewBindings.findChildViewById(view, R.id.textParent);
                                                if (textParent != null) {
                                                    missingId = R.id.textToPdfFab;
                                                    FloatingActionButton textToPdfFab = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.textToPdfFab);
                                                    if (textToPdfFab != null) {
                                                        missingId = R.id.webToPdfFab;
                                                        FloatingActionButton webToPdfFab = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.webToPdfFab);
                                                        if (webToPdfFab != null) {
                                                            // The argument order must match the
                                                            // MergeFragmentBinding constructor. The root is the
                                                            // inflated view itself, cast to CoordinatorLayout.
                                                            this.binding = new MergeFragmentBinding((CoordinatorLayout) view, pdfFromFile, dimView, emptyView, fabContainer, loadingProgress, mainFab, mergeList, mergeSettings, nextButton, scanPdf, textParent, textToPdfFab, webToPdfFab);
                                                            return (CoordinatorLayout) view;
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
        }
        // For example, if scanPdf is absent, missingId was last set to R.id.scanPdf, so the
        // message ends with that resource's full name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {

        Intrinsics.checkNotNullParameter(view, "view");

        // The state, drawerState and output fields each receive the view lifecycle owner, so the
        // callbacks are bound to this view's lifetime rather than the fragment's. Each callback is
        // built from this fragment and wrapped in a LambdaWrapper with index 1; the observer and
        // callback classes are told apart only by their index argument.
        getViewModel().state.e(getViewLifecycleOwner(), new LambdaWrapper(new MergeFragmentObserver(this, 0), 1));
        getViewModel().drawerState.e(getViewLifecycleOwner(), new LambdaWrapper(new MergeFragmentCallbacks(this, 1), 1));
        getViewModel().output.e(getViewLifecycleOwner(), new LambdaWrapper(new MergeFragmentObserver(this, 1), 1));
        // The binding is set by onCreateView, so this guard normally passes. The dimView step
        // below uses checkNotNull instead, which throws rather than skips when the binding is
        // null.
        MergeFragmentBinding pdfFromFileBinding = this.binding;
        if (pdfFromFileBinding != null) {
            ((FloatingActionButton) pdfFromFileBinding.pdfFromFileFab).setOnClickListener(new MergeClickListener(this, 0));
        }
        MergeFragmentBinding dimBinding = this.binding;
        Intrinsics.checkNotNull(dimBinding);
        dimBinding.dimView.setOnClickListener(new MergeClickListener(this, 1));
        MergeFragmentBinding layoutBinding = this.binding;
        if (layoutBinding != null) {
            RecyclerView layoutList = (RecyclerView) layoutBinding.mergeList;
            if (layoutList != null) {
                // Vertical and not reversed, so the merge order shown matches adapter order.
                layoutList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            }
        }
        MergeViewModel mergeViewModel = getViewModel();
        // The adapter is stored in the field before it is used, so the drag helper below can reach
        // the same instance through this.adapter.
        ToolListAdapter listAdapter = this.adapter = new ToolListAdapter(mergeViewModel, new PagerTransformer(1));
        MergeFragmentBinding adapterBinding = this.binding;
        if (adapterBinding != null) {
            RecyclerView adapterList = (RecyclerView) adapterBinding.mergeList;
            if (adapterList != null) {
                adapterList.setAdapter(listAdapter);
            }
        }
        ToolListAdapter adapter = this.adapter;
        if (adapter != null) {
            // PageItemTouchCallback, given the adapter and false, lets rows be moved by touch.
            // Passing null to attachToRecyclerView detaches the helper from any list.
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new PageItemTouchCallback(adapter, false));
            MergeFragmentBinding touchBinding = this.binding;
            itemTouchHelper.attachToRecyclerView(touchBinding != null ? (RecyclerView) touchBinding.mergeList : null);
            MergeFragmentBinding mainFabBinding = this.binding;
            if (mainFabBinding != null) {
                ((FloatingActionButton) mainFabBinding.mainFab).setOnClickListener(new MergeClickListener(this, 2));
            }
            // The callbacks object is wrapped in a PdfCallback with index 3 before it is
            // registered.
            MergeFragmentCallbacks resultCallbacks = new MergeFragmentCallbacks(this);
            FragmentManager parentFragmentManager = getParentFragmentManager();
            // Registers the "pdfUri" result listener on the parent fragment manager, bound to this
            // fragment's lifecycle; a later registration for the same key replaces it.
            PdfCallback bundleListener = new PdfCallback(resultCallbacks, 3);
            parentFragmentManager.setFragmentResultListener("pdfUri", this, bundleListener);
            // From API 33 the untyped getParcelableArrayList is deprecated in favour of a typed
            // overload, and BundleHelper handles that path. Older releases read the "fileUris" key
            // directly.
            if (Build.VERSION.SDK_INT >= 33) {
                Bundle bundle = getArguments();
                this.fileUris = bundle != null ? BundleHelper.getParcelableArrayList(bundle) : null;
            } else {
                Bundle bundle2 = getArguments();
                this.fileUris = bundle2 != null ? bundle2.getParcelableArrayList("fileUris") : null;
            }
            ArrayList fileUris = this.fileUris;
            // Import runs only for a non-empty list and only when pendingTasks is empty. For
            // example, a null list, an empty list, or a view model that already holds one task all
            // skip the import.
            if (fileUris != null && (fileUris.size() > 0) && getViewModel().pendingTasks.size() == 0) {
                MergeViewModel importViewModel = getViewModel();
                ArrayList pendingUris = this.fileUris;
                Intrinsics.checkNotNull(pendingUris);
                // checkNotNull re-reads the field that was just tested. requireContext throws if
                // the fragment is not attached, and the lambda with index 2 is handed to the view
                // model as the completion callback for the import.
                importViewModel.importUris(pendingUris, requireContext(), new MergeFragmentLambda(this, 2));
            }
            MergeFragmentBinding scanBinding = this.binding;
            // The scan, text and web buttons get MergeClickListener indices 3, 4 and 5. Unlike the
            // main button, these use checkNotNull on the binding, so they throw if it is absent.
            Intrinsics.checkNotNull(scanBinding);
            ((FloatingActionButton) scanBinding.scanPdfFab).setOnClickListener(new MergeClickListener(this, 3));
            MergeFragmentBinding textBinding = this.binding;
            Intrinsics.checkNotNull(textBinding);
            ((FloatingActionButton) textBinding.textToPdfFab).setOnClickListener(new MergeClickListener(this, 4));
            MergeFragmentBinding webBinding = this.binding;
            Intrinsics.checkNotNull(webBinding);
            ((FloatingActionButton) webBinding.webToPdfFab).setOnClickListener(new MergeClickListener(this, 5));
            // errorLive is wired in the same way as the fields above, with a
            // MergeFragmentCallbacks at index 0.
            getViewModel().errorLive.e(getViewLifecycleOwner(), new LambdaWrapper(new MergeFragmentCallbacks(this, 0), 1));
            MergeFragmentBinding nextBinding = this.binding;
            if (nextBinding != null) {
                // Index 6 sets the action for the next button. It is null-guarded like the first
                // buttons.
                nextBinding.nextButton.setOnClickListener(new MergeClickListener(this, 6));
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}

/*
 * Runs a document-scanning session whose pages collect in the ConversionViewModel's entries list
 * and are shown in a list. onCreate empties any leftover session only on a fresh start, and the
 * constructor registers the launcher for the scan result. launchScanner builds the ML Kit document
 * scanner client and attaches success and failure callbacks to its start-intent task.
 * onViewCreated attaches the adapter, the button listeners and the loadingState observer, and
 * updateUi switches between the list and the empty state based on entries.
 */
package com.cytatec.utility.pdftool.scanner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.onboarding.PreviewAdapter;

import bindings.ScannerBinding;

import app.callbacks.DispatchLambda;
import app.callbacks.StateObserver;

import com.cytatec.utility.pdftool.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import contracts.ResultContract;

import delegates.Slide;

import app.pdf.FileInfo;

import fragment.BaseFragment;
import fragment.ScannerIntentLauncher;

import ga.i;
import ga.p_2;

import helpers.FragmentViewModels;
import helpers.ViewFinder;

import app.home.HomeViewModel;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanner;
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import lazy.LazyViewModel;

import producers.SupplierAdapter;




import scanning.FragmentProducer;
import scanning.ScanClickListener;
import scanning.ScanResultCallback;

import app.pdftool.ui.ConversionViewModel;
import app.pdftool.ui.DelegatingHolder;
import app.pdftool.ui.Idle;
import app.pdftool.ui.Initial;
import app.pdftool.ui.PdfCallback;

public final class ScannerFragment extends BaseFragment {

    /**
     * Null outside the view lifecycle; every use in updateUi and onViewCreated depends on it being
     * set.
     */
    public ScannerBinding binding;
    /**
     * Read in onCreate before any view exists, so this lazy view model resolves earlier than the
     * binding.
     */
    public final LazyViewModel scannerViewModel;
    public final LazyViewModel settingsViewModel;
    public final ScannerIntentLauncher scanResultLauncher;

    public ScannerFragment() {
        FragmentProducer ownerProducer = new FragmentProducer(this, 4);
        Slide owner = new Slide(ownerProducer);
        SupplierAdapter storeProducer = new SupplierAdapter(owner, 24);
        // The store producer and the two others come from the same Slide instance.
        scannerViewModel = FragmentViewModels.viewModels(this, p_2.a(ConversionViewModel.class), storeProducer, new SupplierAdapter(owner, 25), new SupplierAdapter(owner, 26));
        settingsViewModel = FragmentViewModels.viewModels(this, p_2.a(HomeViewModel.class), new FragmentProducer(this, 1), new FragmentProducer(this, 2), new FragmentProducer(this, 3));
        ResultContract contract = new ResultContract(7);
        // The same ScanResultCallback class serves here and as the failure listener in
        // launchScanner; registration sits in the constructor because AndroidX requires it before
        // the fragment is created.
        scanResultLauncher = (ScannerIntentLauncher) registerForActivityResult(new ScanResultCallback(this), contract);
    }

    public final ConversionViewModel getScannerViewModel() {
        return (ConversionViewModel) this.scannerViewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        i.f(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_scanner, container, false);
        // Id reported when a required child view is missing
        int missingId = R.id.bottomBar;
        // bottomBar is only checked for presence and not stored. missingId moves ahead of each
        // lookup, so a layout with bottomBar and btnDone but no btnScan reports btnScan.
        if ((MaterialCardView) ViewFinder.findChildViewById(view, R.id.bottomBar) != null) {
            missingId = R.id.btnDone;
            MaterialButton btnDone = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btnDone);
            if (btnDone != null) {
                missingId = R.id.btnScan;
                MaterialButton btnScan = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btnScan);
                if (btnScan != null) {
                    missingId = R.id.emptyState;
                    LinearLayout emptyState = (LinearLayout) ViewFinder.findChildViewById(view, R.id.emptyState);
                    if (emptyState != null) {
                        missingId = R.id.scannedList;
                        RecyclerView scannedList = (RecyclerView) ViewFinder.findChildViewById(view,
                                R.id.scannedList);
                        if (scannedList != null) {
                            // The root must be a ConstraintLayout or the cast throws; unlike the
                            // rotate fragments, the binding is filled field by field and never
                            // receives the root.
                            ConstraintLayout root = (ConstraintLayout) view;
                            ScannerBinding scannerBinding = new ScannerBinding();
                            scannerBinding.btnDone = btnDone;
                            scannerBinding.btnScan = btnScan;
                            scannerBinding.emptyState = emptyState;
                            scannerBinding.scannedList = scannedList;
                            this.binding = scannerBinding;
                            i.e(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public final void launchScanner() {
        GmsDocumentScannerOptions.Builder builder = new GmsDocumentScannerOptions.Builder();
        // Caps a single scanner run at 20 pages, and only JPEG output is requested.
        builder.setPageLimit(20);
        builder.setResultFormats(GmsDocumentScannerOptions.RESULT_FORMAT_JPEG);
        GmsDocumentScanner manager = GmsDocumentScanning.getClient(builder.build());
        // getStartScanIntent needs an activity, and requireActivity throws if the fragment is not
        // attached, so this must run while it is.
        Task task = manager.getStartScanIntent(requireActivity());
        // Both listeners are posted to the main thread executor; success goes to a StateObserver
        // wrapped in PdfCallback and failure to ScanResultCallback.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new PdfCallback(new StateObserver(this, 11), 17));
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new ScanResultCallback(this));
    }

    /**
     * Switches between the list and the empty state based on entries. It needs a live binding, so
     * call it only between onCreateView and onDestroyView.
     */
    public final void updateUi() {
        // The list state depends only on whether entries is empty; for example, one scanned page
        // hides emptyState, shows the list and btnDone, and relabels btnScan to scan more pages.
        if (!getScannerViewModel().entries.isEmpty()) {
            ScannerBinding scannerBinding = this.binding;
            i.c(scannerBinding);
            ((LinearLayout) scannerBinding.emptyState).setVisibility(View.GONE);
            ScannerBinding scannerBinding2 = this.binding;
            i.c(scannerBinding2);
            ((RecyclerView) scannerBinding2.scannedList).setVisibility(View.VISIBLE);
            ScannerBinding scannerBinding3 = this.binding;
            i.c(scannerBinding3);
            ((MaterialButton) scannerBinding3.btnDone).setVisibility(View.VISIBLE);
            ScannerBinding scannerBinding4 = this.binding;
            i.c(scannerBinding4);
            ((MaterialButton) scannerBinding4.btnScan).setText(getString(R.string.scan_more_pages));
            ScannerBinding scannerBinding5 = this.binding;
            i.c(scannerBinding5);
            // The adapter is null until onViewCreated sets it, hence the check; when present, the
            // whole list is redrawn, not just new rows.
            RecyclerView.Adapter adapter = ((RecyclerView) scannerBinding5.scannedList).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            // The empty branch hides the list and btnDone and leaves the adapter untouched.
            ScannerBinding scannerBinding6 = this.binding;
            i.c(scannerBinding6);
            ((LinearLayout) scannerBinding6.emptyState).setVisibility(View.VISIBLE);
            ScannerBinding scannerBinding7 = this.binding;
            i.c(scannerBinding7);
            ((RecyclerView) scannerBinding7.scannedList).setVisibility(View.GONE);
            ScannerBinding scannerBinding8 = this.binding;
            i.c(scannerBinding8);
            ((MaterialButton) scannerBinding8.btnDone).setVisibility(View.GONE);
            ScannerBinding scannerBinding9 = this.binding;
            i.c(scannerBinding9);
            ((MaterialButton) scannerBinding9.btnScan).setText(getString(R.string.start_scanning));
        }
    }

    @Override
    public final void onViewCreated(View view) {
        i.f(view, "view");
        ScannerBinding scannerBinding = this.binding;
        i.c(scannerBinding);
        ((RecyclerView) scannerBinding.scannedList).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        ScannerBinding scannerBinding2 = this.binding;
        i.c(scannerBinding2);
        ((RecyclerView) scannerBinding2.scannedList).setAdapter(new PreviewAdapter(getScannerViewModel()));
        ScannerBinding scannerBinding3 = this.binding;
        i.c(scannerBinding3);
        ((MaterialButton) scannerBinding3.btnScan).setOnClickListener(new ScanClickListener(this, 0));
        ScannerBinding scannerBinding4 = this.binding;
        i.c(scannerBinding4);
        ((MaterialButton) scannerBinding4.btnDone).setOnClickListener(new ScanClickListener(this, 1));
        // loadingState is handed the view lifecycle owner and a DispatchLambda wrapped in
        // DelegatingHolder.
        getScannerViewModel().loadingState.e(getViewLifecycleOwner(), new DelegatingHolder(new DispatchLambda(this, 16), 11));
        // Called last so the initial visibility and button label match entries, which keep their
        // pages when onCreate skipped the reset.
        updateUi();
    }

    /**
     * Each new fragment instance starts an empty session. Page files from an earlier session are
     * deleted from disk and the view model state is reset. An instance recreated from saved state
     * (a rotation) keeps the session's pages.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        // Discard pages and files from a previous scanning session
        ConversionViewModel viewModel = getScannerViewModel();
        ArrayList entries = viewModel.entries;
        for (Object element : entries) {
            FileInfo info = (FileInfo) element;
            File file = info.file;
            // Entries without a file are skipped, and the result of delete is not checked, so a
            // file that fails to delete stays on disk while its entry is still removed below.
            if (file != null) {
                file.delete();
            }
        }
        // Cleared only after the loop, because the File references are needed to delete the files.
        entries.clear();
        viewModel.loadingState.g(Initial.INSTANCE);
        viewModel.status.g(Idle.INSTANCE);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Any later call to updateUi finds binding null until the next onCreateView.
        this.binding = null;
    }
}

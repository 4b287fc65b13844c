/*
 * Holds the merge screen's views in final fields set once by the constructor. Several fields are
 * second references to view objects already stored, so showing, hiding or enabling through either
 * name changes the same widget. No view is duplicated.
 */
package com.cytatec.utility.pdftool.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding of fragment_merge: the file list, the FAB menu (main FAB, its container and the
 * PDF / scan / text / web entries, the dim view behind it), the empty state, the loading indicator
 * and the Next button. MergeFragment builds it (as y3.MergeFragmentBinding); MergeFragmentObserver
 * and MergeFragmentCallbacks read some views under other names, kept here as second fields:
 * progressIndicator/loadingView = loadingProgress, scrimView = dimView, fabMenu = fab_container,
 * emptyStateLayout = R.id.emptyView, contentLayout = textParent, and emptyView = the Next button
 * (the view those observers show while the list has files).
 */
public class FragmentMergeBinding {
    public final CoordinatorLayout root;
    public final FloatingActionButton pdfFromFileFab;
    public final View dimView;
    public final LinearLayout emptyStateLayout;
    public final LinearLayout fabContainer;
    public final CircularProgressIndicator loadingProgress;
    public final FloatingActionButton mainFab;
    public final RecyclerView mergeList;
    public final MaterialButton mergeSettings;
    public final FrameLayout nextButton;
    public final FloatingActionButton scanPdfFab;
    public final LinearLayout textParent;
    public final FloatingActionButton textToPdfFab;
    public final FloatingActionButton webToPdfFab;
    /**
     * From here on, each field aliases a view stored above and is set from the same constructor
     * argument.
     */
    public final CircularProgressIndicator progressIndicator;
    public final View loadingView;
    public final View scrimView;
    public final View fabMenu;
    public final View emptyView;
    public final LinearLayout contentLayout;

    /**
     * Callers must pass views in exactly this order. Many parameters share a type, so a swap
     * compiles without error. The fourth argument, named emptyView, becomes emptyStateLayout, not
     * the field emptyView.
     */
    public FragmentMergeBinding(CoordinatorLayout root, FloatingActionButton pdfFromFile, View dimView,
            LinearLayout emptyView, LinearLayout fabContainer, CircularProgressIndicator loadingProgress,
            FloatingActionButton mainFab, RecyclerView mergeList, MaterialButton mergeSettings,
            FrameLayout nextButton, FloatingActionButton scanPdf, LinearLayout textParent,
            FloatingActionButton textToPdfFab, FloatingActionButton webToPdfFab) {
        this.root = root;
        this.pdfFromFileFab = pdfFromFile;
        this.dimView = dimView;
        this.emptyStateLayout = emptyView;
        this.fabContainer = fabContainer;
        this.loadingProgress = loadingProgress;
        this.mainFab = mainFab;
        this.mergeList = mergeList;
        this.mergeSettings = mergeSettings;
        this.nextButton = nextButton;
        this.scanPdfFab = scanPdf;
        this.textParent = textParent;
        this.textToPdfFab = textToPdfFab;
        this.webToPdfFab = webToPdfFab;
        this.progressIndicator = loadingProgress;
        // progressIndicator and loadingView both get loadingProgress. The first keeps the
        // CircularProgressIndicator type, and the second is typed only as View.
        this.loadingView = loadingProgress;
        this.scrimView = dimView;
        this.fabMenu = fabContainer;
        // For example, hiding emptyView hides the Next button frame, not the empty-state layout.
        this.emptyView = nextButton;
        this.contentLayout = textParent;
    }
}

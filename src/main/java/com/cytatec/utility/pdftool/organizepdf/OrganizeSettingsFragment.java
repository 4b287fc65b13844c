package com.cytatec.utility.pdftool.organizepdf;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.e0_2;
import com.cytatec.utility.pdftool.ProviderSwitch;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StateObserver;
import app.pdftool.ui.ClickDispatcher;
import app.pdftool.ui.DelegatingHolder;
import app.pdftool.ui.PdfCallback;
import app.signature2.PageItemTouchCallback;
import app.signature2.ToolListAdapter;

import bindings.OrganizeSettingsBinding;

import com.cytatec.utility.pdftool.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.lifecycle.da_2;
import kotlin.math.MathKt;
import app.lifecycle.i9_2;

import f1.q_2;
import f1.u0_2;
import f1.w_2;

import app.organize.PageList;
import organize.ViewModelStoreGetter;

import r5.n_2;

import u9.g_2;

import w1.u_2;

public final class OrganizeSettingsFragment extends w_2 {
    public final q_2 savePdfLauncher;
    public final n_2 viewModelLazy;
    public OrganizeSettingsBinding binding;
    public ToolListAdapter adapter;

    public OrganizeSettingsFragment() {
        ProviderSwitch providerSwitch = new ProviderSwitch(this, 9);
        // One g_2 is built from this ProviderSwitch, and that same object backs all three
        // ViewModelStoreGetter arguments.
        g_2 ownerLazy = new g_2(providerSwitch);

        ViewModelStoreGetter getter = new ViewModelStoreGetter(ownerLazy, 0);
        this.viewModelLazy = i9_2.a(this,
                ga.p_2.a(PageList.class),
                getter,
                new ViewModelStoreGetter(ownerLazy, 1),
                new ViewModelStoreGetter(ownerLazy, 2));

        // The contract carries the MIME type application/pdf. L pairs it with a PdfCallback that
        // holds this fragment.
        f.a_2 pdfContract = new f.a_2("application/pdf");
        this.savePdfLauncher = (q_2) L(new PdfCallback(this, 6), pdfContract);
    }

    public final PageList getViewModel() {
        // Reads viewModelLazy on each call and casts the value to PageList.
        return (PageList) this.viewModelLazy.getValue();
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup group) {
        ga.i.f(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_organize_settings, group, false);
        // Each required view is looked up in turn; a missing one is reported by its resource name.
        int viewId = R.id.headerLayout;
        // headerLayout is only checked for presence and is not kept in the binding, but a layout
        // without it still fails here. viewId is updated before each lookup so that the throw
        // names the first missing view.
        if (((LinearLayout) da_2.a(rootView, R.id.headerLayout)) != null) {
            viewId = R.id.pdfTools;
            RecyclerView pdfTools = (RecyclerView) da_2.a(rootView, R.id.pdfTools);
            if (pdfTools != null) {
                viewId = R.id.savePdf;
                ExtendedFloatingActionButton savePdf = (ExtendedFloatingActionButton) da_2.a(rootView, R.id.savePdf);
                if (savePdf != null) {
                    // The binding keeps only the grid and the save button, and the root must be a
                    // CoordinatorLayout for the cast to succeed.
                    OrganizeSettingsBinding binding = new OrganizeSettingsBinding((CoordinatorLayout) rootView, pdfTools, savePdf);
                    this.binding = binding;
                    CoordinatorLayout root = (CoordinatorLayout) rootView;
                    return root;
                }
            }
        }
        // This line is reached only when one of the three lookups returned null.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void I(View view) {
        ga.i.f(view, "view");
        OrganizeSettingsBinding binding = this.binding;
        ga.i.c(binding);
        // Three columns are filled row by row, so seven items take three rows of 3, 3 and 1.
        binding.pdfTools.setLayoutManager(new GridLayoutManager(getContext(), 3));

        PageList viewModel = this.getViewModel();
        // The adapter is built on the same PageList whose saveState gets a handler at the end of
        // I, so both share that view model.
        this.adapter = new ToolListAdapter(viewModel);

        binding = this.binding;
        ga.i.c(binding);
        RecyclerView pdfTools = (RecyclerView)binding.pdfTools;
        ToolListAdapter adapter = this.adapter;
        // The field was assigned just above, so this branch runs only if it is null. In that case
        // it calls ga.i.k and ends the method with throw null.
        if (adapter == null) {
            ga.i.k("adapter");
            throw null;
        }
        pdfTools.setAdapter(adapter);

        // 4dp converted to pixels and rounded.
        Context context = this.j();
        // Without a context, resources is null and null is passed in place of the display metrics.
        Resources resources = context != null ? context.getResources() : null;
        // At a display density of 2.0, 4dp gives 8.0px; at
        // 3.0 it gives 12.0px.
        float maxDragScroll = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, resources != null ? resources.getDisplayMetrics() : null);
        MathKt.roundToInt(maxDragScroll);

        // The adapter must already be set here because the touch callback is constructed from it.
        adapter = this.adapter;
        if (adapter == null) {
            ga.i.k("adapter");
            throw null;
        }
        // PageItemTouchCallback gets the adapter and true, and u_2 wraps that callback.
        PageItemTouchCallback callback = new PageItemTouchCallback(adapter, true);
        u_2 helper = new u_2(callback);

        binding = this.binding;
        // helper.i receives the grid, or null if binding is null at this point.
        helper.i((binding != null ? (RecyclerView)binding.pdfTools : null));

        binding = this.binding;
        ga.i.c(binding);
        ((ExtendedFloatingActionButton)binding.savePdf).setOnClickListener(new ClickDispatcher(this, 6));

        // saveState receives, through e, the owner from p() and a DelegatingHolder that wraps a
        // StateObserver bound to this fragment.
        e0_2 pages = this.getViewModel().saveState;
        u0_2 owner = this.p();
        StateObserver observer = new StateObserver(this, 5);
        pages.e(owner, new DelegatingHolder(observer, 2));
    }
}

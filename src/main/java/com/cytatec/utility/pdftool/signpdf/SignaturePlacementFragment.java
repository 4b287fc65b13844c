package com.cytatec.utility.pdftool.signpdf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.e0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.signature2.SignatureAdapter;

import callbacks.EditorBackPressCallback;

import com.cytatec.utility.pdftool.R;
import com.google.android.gms.internal.ads.gl0;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.dialog.LimitReachedDialog;

import app.lifecycle.da_2;
import app.lifecycle.i9_2;

import f.a_2;

import f1.q_2;
import f1.w_2;

import ga.i;
import ga.p_2;

import app.home.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

import app.pdf.PageFlowLambda;

import app.binding.SignaturePlacementBinding;

import premium.RewardGate;

import r5.n_2;

import app.signature.FabVisibilityObserver;
import app.signature.FragmentNavigationLookup;
import app.signature.PlacementClickListener;
import app.signature.SignDocumentAction;
import app.signature.SignStateObserver;
import app.signature.SignatureViewModel;
import app.signature.ViewModelLookup;

import ads.ViewStateHolder;

import u9.g_2;

import app.pdftool.ui.LambdaWrapper;
import app.pdftool.ui.PdfCallback;

public final class SignaturePlacementFragment extends w_2 {

    public SignaturePlacementBinding binding;
    public gl0 progressDialog;
    public final n_2 sharedViewModel;
    public final n_2 rewardViewModel;
    public final q_2 pdfPicker;
    public final n_2 viewModel;

    public SignaturePlacementFragment() {
        // One owner lazy shared by all view model producers
        g_2 ownerLazy = new g_2(new FragmentNavigationLookup(this, 7));
        // The SignatureViewModel producers use ViewModelLookup tags 6, 7 and 8 on the owner lazy
        // built from FragmentNavigationLookup tag 7.
        this.viewModel = i9_2.a(
                this,
                p_2.a(SignatureViewModel.class),
                new ViewModelLookup(ownerLazy, 6),
                new ViewModelLookup(ownerLazy, 7),
                new ViewModelLookup(ownerLazy, 8)
        );
        // The HomeViewModel and ViewStateHolder producers use FragmentNavigationLookup tags 1 to 3
        // and 4 to 6 directly, not the shared owner lazy.
        this.sharedViewModel = i9_2.a(this, p_2.a(HomeViewModel.class), new FragmentNavigationLookup(this, 1), new FragmentNavigationLookup(this, 2), new FragmentNavigationLookup(this, 3));
        this.rewardViewModel = i9_2.a(this, p_2.a(ViewStateHolder.class), new FragmentNavigationLookup(this, 4), new FragmentNavigationLookup(this, 5), new FragmentNavigationLookup(this, 6));
        // Registered with a_2("application/pdf"), so the picker is tied to the PDF MIME type.
        this.pdfPicker = (q_2) L(new PdfCallback(this, 20), new a_2("application/pdf"));
    }

    public final SignatureViewModel getViewModel() {
        return (SignatureViewModel) this.viewModel.getValue();
    }

    @Override
    public final void A() {
        this.J0 = true;
        this.binding = null;
    }

    public final void applySignatures() {
        List list = (List) getViewModel().signatures.d();
        // Both a null and an empty list return before the reward state, the usage gate or any
        // dialog is touched.
        if (list == null || list.isEmpty()) {
            return;
        }
        HomeViewModel homeViewModel = (HomeViewModel) this.sharedViewModel.getValue();
        e0_2 rewardState = homeViewModel.rewardState;
        // rewarded is true only when rewardState exists and its value is Boolean.TRUE; a null
        // state or a null value both give false.
        boolean rewarded = i.a(rewardState != null ? rewardState.d() : null, Boolean.TRUE);
        Context context = N();
        if (!RewardGate.canUse(context, rewarded)) {
            // Usage limit reached: show the limit dialog instead of signing
            LimitReachedDialog limitReachedDialog = new LimitReachedDialog();
            // The dialog's reward callback is FragmentNavigationLookup tag 0, and it is shown
            // under the tag "limit".
            limitReachedDialog.rewardCallback = new FragmentNavigationLookup(this, 0);
            limitReachedDialog.Y(i(), "limit");
            return;
        }
        boolean isPro = RewardGate.isPro(N());
        SignDocumentAction signDocumentAction = new SignDocumentAction(this, rewarded);
        // Worked cases: if rewarded is true or isPro is true, the action runs now; if both are
        // false, showAdThen receives the same action as both of its callback arguments.
        if (rewarded || isPro) {
            signDocumentAction.invoke();
        } else {
            ((ViewStateHolder) this.rewardViewModel.getValue()).showAdThen(M(), signDocumentAction, signDocumentAction);
        }
    }

    @Override
    public final void I(View view) {
        i.f(view, "view");
        Context context = N();
        String title = n(R.string.tool_sign);
        i.e(title, "getString(R.string.tool_sign)");
        this.progressDialog = new gl0(context, title, "Applying signatures...", null);
        ((RecyclerView) this.binding.pageList).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        Number number = (Integer) getViewModel().pageIndex.d();
        // With no page index yet, the adapter starts at page 0.
        if (number == null) {
            number = 0;
        }
        int pageIndex = number.intValue();
        PageFlowLambda pageFlowLambda = new PageFlowLambda(this, null);
        Context adapterContext = N();
        List list = (List) getViewModel().signatures.d();
        if (list == null) {
            // The adapter always receives a non-null list, even before any signature exists.
            list = new ArrayList();
        }
        SignatureAdapter signatureAdapter = new SignatureAdapter(pageIndex, pageFlowLambda, adapterContext, list, new SignStateObserver(this), new SignStateObserver(this, 2), new FabVisibilityObserver(this, 0));
        ((RecyclerView) this.binding.pageList).setAdapter(signatureAdapter);
        ((ExtendedFloatingActionButton) this.binding.btnSign).setOnClickListener(new PlacementClickListener(this, 1));
        ((ExtendedFloatingActionButton) this.binding.btnAddSignature).setOnClickListener(new PlacementClickListener(this, 0));
        // Both observers use the owner from p(), and each LambdaWrapper (tag 3) wraps a different
        // observer: SignStateObserver tag 1 for statusState and FabVisibilityObserver tag 1 for
        // signatures.
        getViewModel().statusState.e(p(), new LambdaWrapper(new SignStateObserver(this, 1), 3));
        getViewModel().signatures.e(p(), new LambdaWrapper(new FabVisibilityObserver(this, 1), 3));
        // Tying the callback to getViewLifecycleOwner means the dispatcher drops it when the view
        // is destroyed, so it does not outlive the binding.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new EditorBackPressCallback(this, 3));
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {
        i.f(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_signature_placement, container, false);
        int id = R.id.btnAddSignature;
        ExtendedFloatingActionButton addSignatureButton = (ExtendedFloatingActionButton) da_2.a(view, id);
        if (addSignatureButton != null) {
            id = R.id.btnSign;
            ExtendedFloatingActionButton signButton = (ExtendedFloatingActionButton) da_2.a(view, id);
            if (signButton != null) {
                id = R.id.headerLayout;
                if (((LinearLayout) da_2.a(view, id)) != null) {
                    id = R.id.pageList;
                    RecyclerView recyclerView = (RecyclerView) da_2.a(view, id);
                    if (recyclerView != null) {
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                        this.binding = new SignaturePlacementBinding(coordinatorLayout, addSignatureButton, signButton, recyclerView, 11);
                        i.e(coordinatorLayout, "binding.root");
                        return coordinatorLayout;
                    }
                }
            }
        }
        // The message names whichever of btnAddSignature, btnSign, headerLayout or pageList was
        // missing first, since id tracks the last lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

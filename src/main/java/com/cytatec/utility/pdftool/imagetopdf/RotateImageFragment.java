/*
 * Shows a vertical list of image previews driven by a ConversionViewModel. onCreateView inflates
 * the layout, checks that each required child view exists and stores a RotateImageBinding.
 * onViewCreated reads that binding, so it depends on onCreateView having succeeded first, and
 * attaches a PreviewAdapter built from the view model to the list.
 */
package com.cytatec.utility.pdftool.imagetopdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.cytatec.utility.pdftool.ProviderSwitch;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pdftool.ui.ConversionViewModel;
import app.pdftool.ui.ViewModelFieldGetter;

import com.cytatec.utility.pdftool.R;

import app.onboarding.PreviewAdapter;

import app.lifecycle.FragmentViewModels;
import androidx.viewbinding.ViewBindings;

import f1.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import r5.LazyViewModel;

import kotlin.UnsafeLazyImpl;

import w1.RotateImageBinding;

public final class RotateImageFragment extends BaseFragment {

    /**
     * The view model is resolved only on the first getValue call, which in this class happens when
     * onViewCreated builds the adapter.
     */
    public final LazyViewModel viewModel;
    public RotateImageBinding binding;

    public RotateImageFragment() {
        // The owner is itself lazy, so the producer runs only when the view model is first
        // requested. The three ViewModelFieldGetter instances all read from that same lazy owner
        // and differ only in their index argument.
        ProviderSwitch ownerProducer = new ProviderSwitch(this, 6);
        UnsafeLazyImpl owner = new UnsafeLazyImpl(ownerProducer);
        this.viewModel = FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConversionViewModel.class), new ViewModelFieldGetter(owner, 18), new ViewModelFieldGetter(owner, 19), new ViewModelFieldGetter(owner, 20));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        RotateImageBinding binding = this.binding;
        // checkNotNull throws if no binding was stored, which happens when onCreateView was not
        // called or threw.
        Intrinsics.checkNotNull(binding);
        // Vertical and not reversed, so rows appear top to bottom in adapter order.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        PreviewAdapter previewAdapter = new PreviewAdapter((ConversionViewModel) this.viewModel.getValue());
        RotateImageBinding adapterBinding = this.binding;
        Intrinsics.checkNotNull(adapterBinding);
        adapterBinding.recyclerView.setAdapter(previewAdapter);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_rotate_image, viewGroup, false);
        int missingId = R.id.icon;
        // missingId is moved forward before each lookup, so a failed lookup leaves it naming the
        // absent view. The icon and textParent views are only checked for presence and are not
        // kept in the binding.
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.icon)) != null) {
            missingId = R.id.mergeListItem;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.mergeListItem);
            if (recyclerView != null) {
                missingId = R.id.textParent;
                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.textParent)) != null) {
                    this.binding = new RotateImageBinding((ConstraintLayout) view, recyclerView);
                    return (ConstraintLayout) view;
                }
            }
        }
        // For example, if the list view is absent, missingId was last set to R.id.mergeListItem,
        // so the exception message names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

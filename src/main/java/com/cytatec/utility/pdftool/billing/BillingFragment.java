/*
 * Shows a billing screen backed by a HomeViewModel obtained through ViewModels.createViewModelLazy
 * with three ViewModelLambda producers. Once the view exists, it observes the model's status and
 * price for the view's lifetime, writes each price into priceText, and passes buy-button clicks to
 * a ClickDispatcher.
 */
package com.cytatec.utility.pdftool.billing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.cytatec.utility.pdftool.R;

import lifecycle.ViewModels;

import app.pdftool.ui.ClickDispatcher;
import app.pdftool.ui.DelegatingHolder;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Reflection;

import viewmodel.LazyViewModel;

import callbacks.ViewCallback;

import app.home.HomeViewModel;
import home.ViewModelLambda;

public final class BillingFragment extends Fragment {
    /**
     * The model is first read through getValue() in onViewCreated, so the producers run no earlier
     * than that call.
     */
    public final LazyViewModel viewModel = ViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelLambda(this, 0), new ViewModelLambda(this, 1), new ViewModelLambda(this, 2));

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_billing, container, false);
    }

    /**
     * Both observers use getViewLifecycleOwner(), so they stop receiving updates when this view is
     * destroyed, even while the fragment stays alive.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        LiveData liveData = ((HomeViewModel) this.viewModel.getValue()).status;
        // status may be null, and then only the price observer and the click listener are
        // attached.
        if (liveData != null) {
            liveData.observe(getViewLifecycleOwner(), new DelegatingHolder(new ViewCallback(view, 1), 22));
        }
        ((MaterialButton) view.findViewById(R.id.buyNowButton)).setOnClickListener(new ClickDispatcher(this, 28));
        ((HomeViewModel) this.viewModel.getValue()).price.observe(getViewLifecycleOwner(), price -> ((android.widget.TextView) view.findViewById(R.id.priceText)).setText((CharSequence) price));
    }
}

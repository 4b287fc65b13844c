/*
 * Shows the home screen: a grid of tools, an onboarding sheet until the onboarding preferences
 * mark it finished, and a rating prompt once enough successes are stored. onCreateView inflates
 * the layout, checks that its three required child views exist and builds the binding.
 * onViewCreated then reads that binding to set up the grid, so onCreateView must run first. The
 * HomeViewModel is obtained through getValue; each view creation gives it a new BillingManager,
 * and its isPremium is handed an ObserverAdapter tied to the view's lifecycle. onDestroyView hides
 * the menu entries and drops the binding.
 */
package com.cytatec.utility.pdftool;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.e0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.FragmentAction;

import androidx.fragment.app.FragmentActivity;

import adapters.ObserverAdapter;

import base.AppActivity;

import app.billing.BillingManager;

import bindings.HomeBinding;
import bindings.ToolNavigator;


import app.onboarding.OnboardingFragment;

import fragments.FragmentBase;
import androidx.lifecycle.LifecycleOwner;



import lazy.LazyViewModel;


import app.dialog.RateAppDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.home.ui.HomeMenuProvider;
import app.home.ui.HomeSpanLookup;
import app.home.ui.HomeViewModelSupplier;

import ads.ViewStateHolder;

import support.FragmentViewModels;
import support.ViewFinder;

import app.signature2.ToolListAdapter;

import app.home.HomeViewModel;

public final class HomeFragment extends FragmentBase {
   /**
    * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
    */
   public HomeBinding binding;
   /**
    * Rebuilt on each onViewCreated with a ToolNavigator for this fragment.
    */
   public ToolListAdapter adapter;
   public final LazyViewModel viewModel;
   /**
    * onDestroyView acts on it only when it is non-null.
    */
   public Menu optionsMenu;
   public HomeFragment() {
      super();
      // HomeViewModel is requested through HomeViewModelSupplier instances 0 to 2 and
      // ViewStateHolder through 3 to 5; only the HomeViewModel result is kept, and it is read
      // through getValue.
      this.viewModel = FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new HomeViewModelSupplier(this, 0), new HomeViewModelSupplier(this, 1), new HomeViewModelSupplier(this, 2));
      FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ViewStateHolder.class), new HomeViewModelSupplier(this, 3), new HomeViewModelSupplier(this, 4), new HomeViewModelSupplier(this, 5));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      Menu menu = this.optionsMenu;
      MenuItem menuItem = null;
      // Hides the settings and pro entries of the stored menu when the view goes away; with no
      // stored menu nothing changes.
      if (menu != null) {
         MenuItem settingsItem;
         if (menu != null) {
            settingsItem = menu.findItem(R.id.action_settings);
         } else {
            settingsItem = null;
         }

         if (settingsItem != null) {
            settingsItem.setVisible(false);
         }

         menu = this.optionsMenu;
         if (menu != null) {
            menuItem = menu.findItem(R.id.action_pro);
         }

         if (menuItem != null) {
            menuItem.setVisible(false);
         }
      }

      // After this, onViewCreated would fail its checkNotNull if it ran again before onCreateView.
      this.binding = null;
   }

   @Override
   public final void onResume() {
      super.onResume();
      // The prompt appears on every resume while is_rated is false and
      // success_count is at least 3. For example, a count of 3 shows it and a count of 2 does not.
      SharedPreferences preferences = this.requireContext().getSharedPreferences("rating_prefs", Context.MODE_PRIVATE);
      boolean isRated = preferences.getBoolean("is_rated", false);
      int successCount = preferences.getInt("success_count", 0);
      // Missing keys count as not rated and zero successes, so a fresh install sees no prompt.
      if (!isRated && successCount >= 3) {
         (new RateAppDialog()).show(this.getParentFragmentManager(), "rating");
      }
   }

   @Override
   public final void onViewCreated(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // A missing or false "finished" flag in the activity's preferences shows the onboarding
      // sheet, so every view creation checks again until the flag is true.
      if (!this.requireActivity().getSharedPreferences("onboarding", Context.MODE_PRIVATE).getBoolean("finished", false)) {
         (new OnboardingFragment()).show(this.getParentFragmentManager(), "onboarding");
      }

      FragmentActivity activity = this.requireActivity();
      HomeMenuProvider menuProvider = new HomeMenuProvider(this);
      // Tied to the view's lifecycle, so the menu entries go away with the view.
      activity.addMenuProvider(menuProvider, this.getViewLifecycleOwner());
      // The span count comes from resources, so it can differ per configuration; HomeSpanLookup
      // gets the same count to size each item.
      int spanCount = this.getResources().getInteger(R.integer.grid_span_count);
      this.adapter = new ToolListAdapter(new ToolNavigator(this));
      HomeBinding homeBinding = this.binding;
      // Throws if onCreateView has not built the binding.
      Intrinsics.checkNotNull(homeBinding);
      RecyclerView recyclerView = (RecyclerView) homeBinding.list;
      GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
      layoutManager.setSpanSizeLookup(new HomeSpanLookup(this, spanCount));
      recyclerView.setLayoutManager(layoutManager);
      // Tells RecyclerView that adapter changes don't change its own size, so it can skip relayout
      // of the list.
      recyclerView.setHasFixedSize(true);
      int padding = this.getResources().getDimensionPixelSize(R.dimen.recycler_view_padding);
      recyclerView.setPadding(padding, padding, padding, padding);
      ToolListAdapter toolAdapter = this.adapter;
      if (toolAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         return;
      }

      recyclerView.setAdapter(toolAdapter);
      // isPremium.e receives the view lifecycle owner and an ObserverAdapter around FragmentAction
      // 27; when isPremium is null nothing is passed.
      e0_2 isPremium = ((HomeViewModel) this.viewModel.getValue()).isPremium;
      if (isPremium != null) {
         LifecycleOwner viewOwner = this.getViewLifecycleOwner();
         FragmentAction action = new FragmentAction(this, 27);
         isPremium.e(viewOwner, new ObserverAdapter(action, 18));
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      HomeViewModel homeViewModel = (HomeViewModel) this.viewModel.getValue();
      AppActivity activity = (AppActivity) this.requireActivity();
      // A new BillingManager replaces the view model's previous one on every view creation; the
      // cast throws ClassCastException if the host activity is not an AppActivity.
      homeViewModel.billingManager = new BillingManager(activity, homeViewModel);
      View view = inflater.inflate(R.layout.fragment_home, container, false);
      // missingId tracks the lookup in progress, so the exception names the first absent view; for
      // example, a layout with adViewContainer but no headerLayout ends with headerLayout's name
      // in the message.
      int missingId = R.id.adViewContainer;
      FrameLayout adContainer = (FrameLayout)ViewFinder.findChildViewById(view, R.id.adViewContainer);
      if (adContainer != null) {
         missingId = R.id.headerLayout;
         LinearLayout header = (LinearLayout)ViewFinder.findChildViewById(view, R.id.headerLayout);
         if (header != null) {
            missingId = R.id.pdfTools;
            RecyclerView toolList = (RecyclerView)ViewFinder.findChildViewById(view, R.id.pdfTools);
            if (toolList != null) {
               ConstraintLayout root = (ConstraintLayout)view;
               // The header is only required to exist; the binding is given the root, the ad
               // container and the tool list.
               this.binding = new HomeBinding(root, adContainer, toolList, 11);
               return root;
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      // Any absent view makes creation fail rather than return a partial view.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}

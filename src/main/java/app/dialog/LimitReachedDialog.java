/*
 * Shows the usage limit dialog, which lets the user upgrade, watch a rewarded ad or close it. Both
 * view models come through producers that return the host activity's store, extras and factory.
 * onCreateView inflates the layout into binding. onViewCreated then formats the text, wires the
 * three buttons to LimitDialogClickListener and observes HomeViewModel.uiState and
 * ViewStateHolder.adReady on the view lifecycle. onDestroyView clears binding, so binding is
 * usable only between those calls.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import ads.ViewStateHolder;

import app.callbacks.DispatchLambda;
import app.callbacks.StateObserver;
import app.lifecycle.FragmentViewModels;
import androidx.viewbinding.ViewBindings;
import app.pdftool.ui.LambdaWrapper;

import com.google.android.gms.internal.ads.yn0;
import com.google.android.gms.internal.ads.zr;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import common.LazyViewModel;

import fragment.BaseDialogFragment;
import androidx.lifecycle.LifecycleOwner;

import app.home.HomeViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LimitReachedDialog extends BaseDialogFragment {
  /**
   * Holds the view references made in onCreateView. It is null before that call and after
   * onDestroyView, which is why each use is preceded by checkNotNull.
   */
  public LazyViewModel binding;
  /**
   * Resolves ViewStateHolder through producer codes 2, 3 and 4, which return the activity's store,
   * creation extras and default factory in that order.
   */
  public final LazyViewModel billingViewModel =
          FragmentViewModels.createViewModelLazy(
                  this, Reflection.getOrCreateKotlinClass(ViewStateHolder.class),
                  new LimitDialogAction(this, 2),
                  new LimitDialogAction(this, 3),
                  new LimitDialogAction(this, 4));
  /**
   * Works the same way for HomeViewModel, using codes 5, 6 and 7.
   */
  public final LazyViewModel billingAdViewModel =
          FragmentViewModels.createViewModelLazy(
                  this, Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                  new LimitDialogAction(this, 5),
                  new LimitDialogAction(this, 6),
                  new LimitDialogAction(this, 7));
  /**
   * Optional hook that LimitDialogAction 0 runs after the reward count has been saved.
   */
  public Lambda rewardCallback;

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Drops the view references so nothing holds the destroyed view.
    this.binding = null;
  }

  @Override
  public final void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window takes the full width and the
        // height of its content. The window background is made transparent.
        window.setLayout(-1, -2);
        window.setBackgroundDrawable(new ColorDrawable(0));
      }
    }
  }

  @Override
  public final void onViewCreated(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    // The description string is formatted with 5 as its only argument.
    LazyViewModel binding1 = this.binding;
    Intrinsics.checkNotNull(binding1);
    ((TextView) binding1.limitDescView).setText(getString(new Object[]{5}, com.cytatec.utility.pdftool.R.string.usage_limit_desc));
    LazyViewModel binding2 = this.binding;
    Intrinsics.checkNotNull(binding2);
    ((MaterialButton) binding2.upgradeButton).setOnClickListener(new LimitDialogClickListener(this, 0));
    // Both observers use getViewLifecycleOwner, so they stop when the view is destroyed, which is
    // also when binding is cleared.
    MutableLiveData uiState = ((HomeViewModel) this.billingAdViewModel.getValue()).uiState;
    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
    DispatchLambda h = new DispatchLambda(this, 26);
    uiState.observe(lifecycleOwner, new LambdaWrapper(h, 8));
    ViewStateHolder viewStateHolder = (ViewStateHolder) this.billingViewModel.getValue();
    Context context = requireContext();
    yn0 adLoader = viewStateHolder.adLoader;
    // An ad counts as ready when adLoader.y is non-null. This result is written to adReady before
    // its observer is attached, and LiveData delivers the latest value to a new active observer.
    boolean adAvailable = ((zr) adLoader.y) != null;
    viewStateHolder.adReady.setValue(adAvailable);
    // When no ad is ready, adLoader.c is called with the application context.
    if (!adAvailable) {
      Context applicationContext = context.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
      adLoader.c(applicationContext);
    }
    MutableLiveData adReady = ((ViewStateHolder) this.billingViewModel.getValue()).adReady;
    LifecycleOwner owner = getViewLifecycleOwner();
    StateObserver h2 = new StateObserver(this, 20);
    adReady.observe(owner, new LambdaWrapper(h2, 8));
    LazyViewModel binding3 = this.binding;
    Intrinsics.checkNotNull(binding3);
    ((MaterialButton) binding3.watchAdButton).setOnClickListener(new LimitDialogClickListener(this, 1));
    LazyViewModel binding4 = this.binding;
    Intrinsics.checkNotNull(binding4);
    ((Button) binding4.laterButton).setOnClickListener(new LimitDialogClickListener(this, 2));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false, because the fragment attaches the returned root itself.
    View inflate = inflater.inflate(com.cytatec.utility.pdftool.R.layout.dialog_limit_reached, container, false);
    // resourceId is updated before each lookup, so the exception names the first view that is
    // missing.
    int resourceId = com.cytatec.utility.pdftool.R.id.adLoadingProgress;
    CircularProgressIndicator adLoadingProgress = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, com.cytatec.utility.pdftool.R.id.adLoadingProgress);
    if (adLoadingProgress != null) {
      resourceId = com.cytatec.utility.pdftool.R.id.btnLater;
      Button btnLater = (Button) ViewBindings.findChildViewById(inflate, com.cytatec.utility.pdftool.R.id.btnLater);
      if (btnLater != null) {
        resourceId = com.cytatec.utility.pdftool.R.id.btnUpgrade;
        MaterialButton btnUpgrade = (MaterialButton) ViewBindings.findChildViewById(inflate, com.cytatec.utility.pdftool.R.id.btnUpgrade);
        if (btnUpgrade != null) {
          resourceId = com.cytatec.utility.pdftool.R.id.btnWatchAd;
          MaterialButton btnWatchAd = (MaterialButton) ViewBindings.findChildViewById(inflate, com.cytatec.utility.pdftool.R.id.btnWatchAd);
          if (btnWatchAd != null) {
            resourceId = com.cytatec.utility.pdftool.R.id.limitDesc;
            TextView limitDesc = (TextView) ViewBindings.findChildViewById(inflate, com.cytatec.utility.pdftool.R.id.limitDesc);
            if (limitDesc != null) {
              // The inflated root must be a MaterialCardView for this cast to succeed.
              MaterialCardView root = (MaterialCardView) inflate;
              binding = new LazyViewModel(root, adLoadingProgress, btnLater, btnUpgrade, btnWatchAd, limitDesc, 23);
              Intrinsics.checkNotNullExpressionValue(root, "binding.root");
              return root;
            }
          }
        }
      }
    }
    // This line is reached only when a lookup returns null. getResourceName turns the numeric id
    // into a readable name for the message.
    String resourceName = inflate.getResources().getResourceName(resourceId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

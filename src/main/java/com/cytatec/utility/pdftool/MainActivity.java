/*
 * Hosts the app's navigation: it applies the saved theme and language, ties the toolbar to the
 * navigation graph, starts app update checks and offers tools for files shared or opened into the
 * app. The HomeViewModel's isPremium drives the options menu: a callback passed to isPremium.e
 * invalidates the menu, and onCreateOptionsMenu shows the pro entry only when isPremium.d() equals
 * Boolean.FALSE. The update manager created in onCreate is queried again on each resume and
 * unregistered in onDestroy, so onCreate must reach it first. Menu items route to the billing and
 * settings destinations, and showUpdateSnackbar offers a restart.
 */
package com.cytatec.utility.pdftool;

import contracts.PagerTransformer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.e0_2;

import app.pdftool.ui.ClickDispatcher;
import app.pdftool.ui.PdfCallback;

import com.google.android.material.snackbar.Snackbar;

import androidx.activity.result.ActivityResultLauncher;

import support.NavControllerProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import base.AppActivity;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.Locale;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import app.home.ui.ShareOptionsSheet;
import app.lifecycle.ThemeUtils;
import app.pdf.PdfTask;
import app.pdftool.ui.PdfActionLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import java.util.NoSuchElementException;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.NavigationUI;


import androidx.navigation.ui.AppBarConfiguration;

import lazy.LazyViewModel;

import app.home.ui.MainActivityAccessor;
import app.home.ui.InstallStateListener;
import app.home.ui.UpdateResultHandler;

import mainbinding.ActivityMainBinding;

import appupdate.PrintResultCallback;

import app.home.HomeViewModel;

import ads.ViewStateHolder;

import results.ResultCallback;


import app.onboarding.DispatchClickListener;


import kotlin.Pair;

import collectionutil.CollectionUtils;

public final class MainActivity extends AppActivity {
   public static final int DEFAULT_FLAGS;
   public ActivityMainBinding binding;
   /**
    * Obtained through getValue; supplies isPremium to onCreate and the options menu.
    */
   public final LazyViewModel appViewModel;
   public final LazyViewModel billingViewModel;
   public final ActivityResultLauncher pickFileLauncher;
   
   /**
    * Registered with the update manager in onCreate and unregistered in onDestroy.
    */
   public final InstallStateListener updateListener;
   /**
    * Kept from the last onCreateOptionsMenu call.
    */
   public Menu optionsMenu;
   public AppBarConfiguration appBarConfiguration;
   /**
    * Set in onCreate; onResume and onDestroy throw UninitializedPropertyAccessException if it was
    * never set.
    */
   public PrintResultCallback appUpdateManager;

   static {
      DEFAULT_FLAGS = 0;
   }

   public MainActivity() {
      super();
      MainActivityAccessor ownerProducer = new MainActivityAccessor(this, 0);
      this.appViewModel = new LazyViewModel(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new MainActivityAccessor(this, 1), ownerProducer, new MainActivityAccessor(this, 2));
      MainActivityAccessor stateOwnerProducer = new MainActivityAccessor(this, 3);
      this.billingViewModel = new LazyViewModel(Reflection.getOrCreateKotlinClass(ViewStateHolder.class), new MainActivityAccessor(this, 4), stateOwnerProducer, new MainActivityAccessor(this, 5));
      ResultCallback resultCallback = new ResultCallback(7);
      // registerForActivityResult runs during construction because AndroidX rejects registration
      // once the activity has reached STARTED.
      this.pickFileLauncher = this.registerForActivityResult(new PagerTransformer(15), resultCallback);
      this.updateListener = new InstallStateListener(this);
   }

   /**
    * Puts the Uri in a Bundle under "fileUri" and navigates to destinationId through the
    * activity's NavController.
    */
   public static final void navigateWithFileUri(MainActivity activity, Uri uri, int destinationId) {
      Bundle bundle = new Bundle();
      bundle.putParcelable("fileUri", uri);
      NavControllerProvider.findNavController(activity).navigate(destinationId, bundle);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // The saved theme and language apply before any view is made.
      ThemeUtils.applyTheme(this);
      // A missing language key leaves the system locale in place; a stored code such as "fr"
      // becomes the default locale and the resources' locale.
      String language = this.getSharedPreferences("pdf_merge_prefs", Context.MODE_PRIVATE).getString("Locale.Helper.Selected.Language", null);
      if (language != null) {
         Locale locale = new Locale(language);
         Locale.setDefault(locale);
         Configuration configuration = this.getResources().getConfiguration();
         configuration.setLocale(locale);
         // The resources are updated before super.onCreate and inflation, so layouts load in the
         // chosen language.
         this.getResources().updateConfiguration(configuration, this.getResources().getDisplayMetrics());
      }

      super.onCreate(savedInstanceState);
      this.binding = new ActivityMainBinding((CoordinatorLayout) this.getLayoutInflater().inflate(R.layout.activity_main, null, false));
      this.setContentView(this.binding.root);
      this.setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));
      // Requires a NavHostFragment under nav_host_fragment_container in the layout; otherwise the
      // cast or the call throws.
      NavController navController = ((NavHostFragment) this.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container)).getNavController();
      // Built from the graph, so only its start destination counts as top level and shows no Up
      // arrow.
      this.appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph()).build();
      NavigationUI.setupActionBarWithNavController(this, navController, this.appBarConfiguration);
      ((HomeViewModel) this.appViewModel.getValue()).isPremium.e(this, premium -> this.invalidateOptionsMenu());

      this.appUpdateManager = new PrintResultCallback(this);
      // The listener must be registered before onDestroy unregisters it; this first query uses
      // UpdateResultHandler 0, while onResume uses 1.
      this.appUpdateManager.registerListener(this.updateListener);
      this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new PdfCallback(new UpdateResultHandler(this, 0), 28));
      // Mobile Ads start off the main thread.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PdfTask(this, null, 5));

      // A file shared or opened into the app offers the tools for it: PDFs get the page tools, images the create tools.
      Intent intent = this.getIntent();
      ArrayList<Uri> uris = new ArrayList<>();
      // Only one action is handled: a single stream for SEND, a stream list for SEND_MULTIPLE, or
      // the data Uri for VIEW; anything else leaves the list empty.
      if (Intent.ACTION_SEND.equals(intent.getAction()) && intent.getParcelableExtra(Intent.EXTRA_STREAM) != null) {
         uris.add((Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM));
      } else if (Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction()) && intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM) != null) {
         uris.addAll(intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
      } else if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
         uris.add(intent.getData());
      }

      // Requiring a null saved state limits the sheet to a fresh start, so recreation, such as
      // after rotation, does not show it again.
      if (savedInstanceState == null && !uris.isEmpty()) {
         // The intent's MIME type comes first; otherwise the ContentResolver's type for the first
         // Uri decides, and that can be null.
         String type = intent.getType() != null ? intent.getType() : this.getContentResolver().getType(uris.get(0));
         // contains("pdf") picks the PDF set: "application/pdf" gives true, while "image/png" or a
         // null type gives false.
         new ShareOptionsSheet(type != null && type.contains("pdf"), new PdfActionLambda(this, 5, uris)).show(this.getSupportFragmentManager(), "share_options");
      }
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      this.getMenuInflater().inflate(R.menu.menu_main, menu);
      this.optionsMenu = menu;
      MenuItem proItem = menu.findItem(R.id.action_pro);
      e0_2 isPremium = ((HomeViewModel)this.appViewModel.getValue()).isPremium;
      boolean visible;
      // A null isPremium or any result of d() other than Boolean.FALSE, null included, hides the
      // pro entry.
      if (isPremium != null) {
         visible = Intrinsics.areEqual(isPremium.d(), Boolean.FALSE);
      } else {
         visible = false;
      }

      proItem.setVisible(visible);
      return true;
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      PrintResultCallback manager = this.appUpdateManager;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
         throw null;
      }

      // Pairs with the registration in onCreate.
      manager.unregisterListener(this.updateListener);
   }

   @Override
   public final void onResume() {
      super.onResume();
      PrintResultCallback manager = this.appUpdateManager;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
         throw null;
      }

      // Runs on every resume, after the first query in onCreate, with UpdateResultHandler 1.
      manager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new PdfCallback(new UpdateResultHandler(this, 1), 28));
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      NavController navController = NavControllerProvider.findNavController(this);
      int itemId = item.getItemId();
      // Pro and settings each open their fragment unless it is already the current destination,
      // which keeps a second copy off the back stack; either way the item counts as handled, and
      // other items go to the superclass.
      if (itemId != R.id.action_pro) {
         if (itemId != R.id.action_settings) {
            return super.onOptionsItemSelected(item);
         }

         NavDestination current = navController.getCurrentDestination();
         if (current == null || current.getId() != R.id.settingsFragment) {
            navController.navigate(R.id.settingsFragment, null);
            return true;
         }
      } else {
         NavDestination current = navController.getCurrentDestination();
         if (current == null || current.getId() != R.id.billingFragment) {
            navController.navigate(R.id.billingFragment, null);
            return true;
         }
      }

      return true;
   }

   @Override
   public final boolean onSupportNavigateUp() {
      NavController navController = NavControllerProvider.findNavController(this);
      if (this.appBarConfiguration == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
         throw null;
      }

      // The superclass handles Up only when NavigationUI returns false.
      return NavigationUI.navigateUp(navController, this.appBarConfiguration) || super.onSupportNavigateUp();
   }

   public final void showUpdateSnackbar() {
      ActivityMainBinding mainBinding = this.binding;
      if (mainBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      CoordinatorLayout coordinator = (CoordinatorLayout) mainBinding.coordinator;
      // LENGTH_INDEFINITE keeps the bar until it is dismissed or RESTART is tapped; the tap goes
      // to ClickDispatcher 24 with this activity.
      Snackbar.make(coordinator, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE).setAction("RESTART", new ClickDispatcher(this, 24)).show();
   }
}

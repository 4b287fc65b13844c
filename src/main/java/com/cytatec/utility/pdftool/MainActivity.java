package com.cytatec.utility.pdftool;

import contracts.PagerTransformer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.google.android.gms.internal.ads.is;
import com.google.android.material.snackbar.SnackbarContentLayout;

import launchers.ActivityResultLauncher;

import support.BundleBuilder;
import support.NavControllerProvider;
import support.NavGraphs;

import runtime.Intrinsics;
import runtime.Reflection;

import base.AppActivity;

import tasks.AppUpdateTask;
import tasks.MainExecutor;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import navigation.DeepLinkMatch;
import navigation.DeepLinkTarget;
import navigation.NavController;
import navigation.NavDestination;
import navigation.NavGraph;

import snackbars.SnackbarCallback;
import snackbars.SnackbarRecord;
import snackbars.ToolbarCallback;

import appbar.AppBarConfiguration;

import lazy.LazyViewModel;

import app.home.ui.MainActivityAccessor;
import app.home.ui.MainActivityHolder;
import app.home.ui.UpdateResultHandler;

import mainbinding.ActivityMainBinding;

import appupdate.PdfResultCallback;
import appupdate.PrintResultCallback;

import viewmodels.HomeViewModel;

import state.ViewStateHolder;

import results.ResultCallback;

import deeplinks.DeepLinkBuilder;

import app.onboarding.DispatchClickListener;

import holders.StateHolder;

import tuples.Pair;

import collectionutil.CollectionUtils;

/**
 * Hosts navigation, the options menu and in-app update handling. appUpdateManager and
 * appBarConfiguration must be assigned before onResume, onDestroy or onSupportNavigateUp run, or
 * those methods throw.
 */
public final class MainActivity extends AppActivity {
   public static final int DEFAULT_FLAGS;
   public ActivityMainBinding binding;
   public final LazyViewModel appViewModel;
   public final LazyViewModel billingViewModel;
   public final ActivityResultLauncher pickFileLauncher;
   
   public final MainActivityHolder updateListener;
   public Menu optionsMenu;
   public AppBarConfiguration appBarConfiguration;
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
      // Registering in the constructor meets the rule that result launchers be registered before
      // the activity is started.
      ActivityResultLauncher launcher = (ActivityResultLauncher)this.registerForActivityResult(new PagerTransformer(15), resultCallback);
      this.pickFileLauncher = launcher;
      this.updateListener = new MainActivityHolder(this);
   }

   /**
    * The target destination receives the file under the "fileUri" argument key.
    */
   public static final void navigateWithFile(MainActivity activity, Uri uri, int destinationId) {
      Bundle bundle = new Bundle();
      bundle.putParcelable("fileUri", uri);
      NavControllerProvider.findNavController(activity).navigate(destinationId, bundle);
   }

   @Override
   public final native void onCreate(Bundle savedInstanceState);

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      this.getMenuInflater().inflate(R.menu.menu_main, menu);
      this.optionsMenu = menu;
      MenuItem proItem = menu.findItem(R.id.action_pro);
      e0_2 isPremium = ((HomeViewModel)this.appViewModel.getValue()).isPremium;
      boolean visible;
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

      MainActivityHolder listener = this.updateListener;
      synchronized (manager) {
         PdfResultCallback registry = manager.registry;
         synchronized (registry) {
            registry.logger.log("unregisterListener");
            if (listener == null) {
               throw new NullPointerException("Unregistered Play Core listener should not be null.");
            }

            registry.listeners.remove(listener);
            registry.updateState();
         }
      }
   }

   @Override
   public final void onResume() {
      // Update info is requested on every resume. The success handler runs on the main thread.
      super.onResume();
      PrintResultCallback manager = this.appUpdateManager;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
         throw null;
      }

      AppUpdateTask task = manager.getAppUpdateInfo();
      UpdateResultHandler handler = new UpdateResultHandler(this, 1);
      PdfCallback successListener = new PdfCallback(handler, 28);
      task.addOnSuccessListener(MainExecutor.MAIN_THREAD, successListener);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      NavController navController = NavControllerProvider.findNavController(this);
      int itemId = item.getItemId();
      if (itemId != R.id.action_pro) {
         if (itemId != R.id.action_settings) {
            return super.onOptionsItemSelected(item);
         }

         NavDestination current = navController.getCurrentDestination();
         if (current == null || current.id != R.id.settingsFragment) {
            navController.navigate(R.id.settingsFragment, null);
            return true;
         }
      } else {
         NavDestination current = navController.getCurrentDestination();
         if (current == null || current.id != R.id.billingFragment) {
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

      navController.getCurrentDestination();
      Activity activity = navController.activity;
      boolean navigated;
      outer: {
         if (navController.getDestinationCountOnBackStack() == 1) {
            Intent intent;
            BaseBundle extras;
            if (activity != null && (intent = activity.getIntent()) != null) {
               extras = intent.getExtras();
            } else {
               extras = null;
            }

            relaunch: {
               if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                  // Not opened from a deep link: rebuild the task up to the nearest parent graph
                  NavDestination current = navController.getCurrentDestination();
                  Intrinsics.checkNotNull(current);
                  int destinationId = current.id;
                  NavGraph parent = current.parent;
                  // Climbs the parent graphs until one's start destination differs from the id
                  // below it. For example, current 5 in graph A starting at 5 moves to A's parent.
                  // If no ancestor qualifies, the method returns false.
                  while (true) {
                     if (parent == null) {
                        break relaunch;
                     }

                     if (parent.startDestinationId != destinationId) {
                        Bundle args = new Bundle();
                        // The original intent and any deep-link arguments it matches are forwarded
                        // only when the intent carries data.
                        if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                           args.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                           NavGraph graph = navController.graph;
                           Intrinsics.checkNotNull(graph);
                           Intent activityIntent = activity.getIntent();
                           Intrinsics.checkNotNullExpressionValue(activityIntent, "activity!!.intent");
                           DeepLinkMatch match = graph.matchDeepLink(new StateHolder(activityIntent));
                           if ((match != null ? match.matchingArgs : null) != null) {
                              args.putAll(match.destination.addInDefaultArgs(match.matchingArgs));
                           }
                        }

                        DeepLinkBuilder builder = new DeepLinkBuilder(navController);
                        int parentId = parent.id;
                        ArrayList destinations = (ArrayList) builder.destinations;
                        // Cleared so the relaunched stack targets the chosen parent alone.
                        destinations.clear();
                        destinations.add(new DeepLinkTarget(parentId, null));
                        if ((NavGraph) builder.graph != null) {
                           builder.fillInIntent();
                        }

                        ((Intent) builder.intent).putExtra("android-support-nav:controller:deepLinkExtras", args);
                        builder.createTaskStackBuilder().startActivities();
                        if (activity != null) {
                           // Finishing lets the relaunched task replace this one.
                           activity.finish();
                        }
                        break;
                     }

                     destinationId = parent.id;
                     parent = parent.parent;
                  }

                  navigated = true;
                  break outer;
               }

               if (navController.deepLinkHandled) {
                  // Opened from a deep link: relaunch up the explicit deep link stack
                  Intrinsics.checkNotNull(activity);
                  Intent launchIntent = activity.getIntent();
                  Bundle launchExtras = launchIntent.getExtras();
                  Intrinsics.checkNotNull(launchExtras);
                  int[] deepLinkIds = launchExtras.getIntArray("android-support-nav:controller:deepLinkIds");
                  Intrinsics.checkNotNull(deepLinkIds);
                  int length = deepLinkIds.length;
                  ArrayList ids = new ArrayList<>(length);
                  for (int deepLinkId : deepLinkIds) {
                     ids.add(Integer.valueOf(deepLinkId));
                  }

                  ArrayList deepLinkArgs = launchExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                  // An empty deepLinkIds array throws rather than navigating.
                  if (ids.isEmpty()) {
                     throw new NoSuchElementException("List is empty.");
                  }

                  // The last id is the deep-link target. When deepLinkArgs is present it runs
                  // parallel to the ids. Popping the last element from both keeps index i of each
                  // aligned.
                  int targetId = ((Number) ids.remove(CollectionUtils.lastIndex(ids))).intValue();
                  if (deepLinkArgs != null) {
                     if (deepLinkArgs.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                     }

                     Bundle lastArgs = (Bundle) deepLinkArgs.remove(CollectionUtils.lastIndex(deepLinkArgs));
                  }

                  // A single id leaves nothing above the target, so the method returns false.
                  if (!ids.isEmpty()) {
                     NavDestination target = NavController.findDestination(navController.getGraph(), targetId);
                     // A graph target is compared by its start destination.
                     if (target instanceof NavGraph) {
                        int companion = NavGraph.COMPANION;
                        targetId = NavGraphs.findStartDestination((NavGraph) target).id;
                     }

                     NavDestination current = navController.getCurrentDestination();
                     // Relaunches only while still on the deep-link target. Anywhere else the
                     // method returns false.
                     if (current != null && targetId == current.id) {
                        DeepLinkBuilder builder = new DeepLinkBuilder(navController);
                        Bundle args = BundleBuilder.bundleOf(new Pair("android-support-nav:controller:deepLinkIntent",
                              launchIntent));
                        Bundle extraArgs = launchExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                        if (extraArgs != null) {
                           args.putAll(extraArgs);
                        }

                        ((Intent) builder.intent).putExtra("android-support-nav:controller:deepLinkExtras", args);
                        int size = ids.size();
                        int index = 0;
                        int position = 0;
                        while (position < size) {
                           Object element = ids.get(position);
                           position++;
                           int nextIndex = index + 1;
                           // index goes negative only after int overflow.
                           if (index < 0) {
                              CollectionUtils.throwIndexOverflow();
                              throw null;
                           }

                           int destinationId = ((Number) element).intValue();
                           // For example, ids [10, 20, 30] relaunch the stack as 10 and 20, with
                           // args[0] and args[1].
                           Bundle destinationArgs = deepLinkArgs != null ? (Bundle) deepLinkArgs.get(index) : null;
                           ((ArrayList) builder.destinations).add(new DeepLinkTarget(destinationId, destinationArgs));
                           if ((NavGraph) builder.graph != null) {
                              builder.fillInIntent();
                           }

                           index = nextIndex;
                        }

                        builder.createTaskStackBuilder().startActivities();
                        activity.finish();
                        navigated = true;
                        break outer;
                     }
                  }
               }
            }

            navigated = false;
         } else {
            navigated = navController.navigateUp();
         }
      }

      return navigated || super.onSupportNavigateUp();
   }

   /**
    * Shows an indefinite snackbar with a RESTART action once an update has downloaded. The binding
    * must already be set.
    */
   public final void showUpdateSnackbar() {
      ActivityMainBinding mainBinding = this.binding;
      if (mainBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      CoordinatorLayout coordinator = (CoordinatorLayout) mainBinding.coordinator;
      int[] styleAttrs = ToolbarCallback.STYLE_ATTRS;
      View current = coordinator;
      ViewGroup fallback = null;

      // Walk up to a CoordinatorLayout or the content frame to host the snackbar
      ViewGroup parentView;
      // A CoordinatorLayout or the content frame ends the search. Otherwise the outermost plain
      // FrameLayout seen is used. Here the starting view is a CoordinatorLayout, so the loop stops
      // at once.
      while(true) {
         if (current instanceof CoordinatorLayout) {
            parentView = (ViewGroup)current;
            break;
         }

         if (current instanceof FrameLayout) {
            if (current.getId() == android.R.id.content) {
               parentView = (ViewGroup)current;
               break;
            }

            parentView = (ViewGroup)current;
            fallback = parentView;
         }

         if (current != null) {
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View)parent : null;
         }

         if (current == null) {
            parentView = fallback;
            break;
         }
      }

      if (parentView == null) {
         throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
      }

      Context context = parentView.getContext();
      LayoutInflater inflater = LayoutInflater.from(context);
      TypedArray attributes = context.obtainStyledAttributes(ToolbarCallback.STYLE_ATTRS);
      int firstResourceId = attributes.getResourceId(0, -1);
      int secondResourceId = attributes.getResourceId(1, -1);
      attributes.recycle();
      boolean useMaterialLayout;
      int layoutId = R.layout.design_layout_snackbar_include;
      // The material layout is used only when both style attributes resolve. Otherwise the design
      // layout is used.
      if (firstResourceId != -1 && secondResourceId != -1) {
         useMaterialLayout = true;
      } else {
         useMaterialLayout = false;
      }

      if (useMaterialLayout) {
         layoutId = R.layout.mtrl_layout_snackbar_include;
      }

      SnackbarContentLayout contentLayout = (SnackbarContentLayout)inflater.inflate(layoutId, parentView, false);
      final ToolbarCallback snackbar = new ToolbarCallback(context, parentView, contentLayout, contentLayout);
      ((SnackbarContentLayout)snackbar.view.getChildAt(0)).getMessageView().setText("An update has just been downloaded.");
      // -2 is LENGTH_INDEFINITE, so the timeout adjustment below is skipped.
      int duration = -2;
      snackbar.duration = -2;
      ClickDispatcher restartAction = new ClickDispatcher(this, 24);
      Button actionView = ((SnackbarContentLayout)snackbar.view.getChildAt(0)).getActionView();
      CharSequence actionText = "RESTART";
      // Non-empty action text shows the button. Empty text hides it and clears the action flag.
      if (true ^ TextUtils.isEmpty(actionText)) {
         snackbar.hasAction = true;
         actionView.setVisibility(0);
         actionView.setText(actionText);
         actionView.setOnClickListener(new DispatchClickListener(snackbar, 1, restartAction));
      } else {
         actionView.setVisibility(8);
         actionView.setOnClickListener(null);
         snackbar.hasAction = false;
      }

      is snackbarManager = is.n();
      AccessibilityManager accessibilityManager = snackbar.accessibilityManager;
      int requestedDuration = snackbar.duration;
      // For finite durations on API 29 and up, the accessibility service recommends the timeout.
      // Flags 3 mark icons and text, and 4 adds controls. Before 29, a snackbar with an action
      // under touch exploration stays at -2.
      if (requestedDuration != -2) {
         if (Build.VERSION.SDK_INT >= 29) {
            duration = accessibilityManager.getRecommendedTimeoutMillis(requestedDuration, (snackbar.hasAction ? 4 : 0) | 3);
         } else if (!snackbar.hasAction || !accessibilityManager.isTouchExplorationEnabled()) {
            duration = requestedDuration;
         }
      }

      SnackbarCallback callback = snackbar.managerCallback;
      // Under the lock, either the record in y gets the new duration, or A holds this callback's
      // duration, reusing the pending record when it already wraps this callback.
      synchronized(snackbarManager.p) {
         if (snackbarManager.r(callback)) {
            SnackbarRecord currentRecord = (SnackbarRecord)snackbarManager.y;
            currentRecord.duration = duration;
            ((Handler)snackbarManager.x).removeCallbacksAndMessages(currentRecord);
            snackbarManager.C((SnackbarRecord)snackbarManager.y);
         } else {
            SnackbarRecord nextRecord = (SnackbarRecord)snackbarManager.A;
            boolean isNext;
            if (nextRecord != null && nextRecord.callback.get() == callback) {
               isNext = true;
            } else {
               isNext = false;
            }

            if (isNext) {
               SnackbarRecord pending = (SnackbarRecord)snackbarManager.A;
               pending.duration = duration;
            } else {
               snackbarManager.A = new SnackbarRecord(duration, callback);
            }

            nextRecord = (SnackbarRecord)snackbarManager.y;
            if (nextRecord == null || !snackbarManager.g(nextRecord, 4)) {
               snackbarManager.y = null;
               snackbarManager.E();
            }
         }
      }
   }
}

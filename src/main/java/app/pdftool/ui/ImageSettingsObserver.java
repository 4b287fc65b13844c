/*
 * Single-argument callbacks that each close over three values, with kind picking the behaviour.
 * Kind 0 copies a Boolean onto three settings rows. Kind 1 adds a lifecycle observer for a
 * fragment when an owner arrives and no operation for that fragment is pending. Kind 2 detaches a
 * pre-draw listener, kind 3 removes a placed signature, and any other kind selects a page element.
 * The types of first, second and third depend on kind and are cast in each branch, so values built
 * for the wrong kind fail with ClassCastException when invoke runs.
 */
package app.pdftool.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.dialog.RecyclerViewHelper;
import app.pagelist.EditableElementView;
import app.pagelist.PageAdapter;
import app.pagelist.PageElement;
import app.signature.PlacedSignature;
import app.signature2.SignatureAdapter;
import app.signature2.SignatureViewHolder2;
import com.cytatec.utility.pdftool.R;

import fragment.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navigation.ContainerKey;
import navigator.EntryRouteFragment;
import size.PreDrawListener;
import size.ViewSizeResolver;
import u9.d_2;

import java.util.ArrayList;

/** Callbacks with three captured values; {@code kind} selects which one runs. */
public final class ImageSettingsObserver extends Lambda implements Function1 {
   public final int kind;
   /**
    * Each of first, second and third holds a captured value whose type is fixed per kind by the
    * casts in invoke.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   public ImageSettingsObserver(Object first, Object second, Object third, int kind) {
      super(1);
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /** ElementTouchListener reports a tapped element view here. */
   public final void onElementSelected(Object view) {
      // This goes through invoke, so the cast for the constructed kind applies; only the default
      // kind expects an EditableElementView.
      invoke(view);
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
         case 0: {
            Boolean enabled = (Boolean)value;
            RecyclerViewHelper row = (RecyclerViewHelper)this.first;
            // A null Boolean fails here, before any of the three rows changes.
            Intrinsics.checkNotNullExpressionValue(enabled, "it");
            boolean state = enabled;
            // The first and third rows only have their parent layout enabled or disabled, while
            // the second row's checkbox is set to match the value.
            View itemView = (View)row.target;
            ((ConstraintLayout)itemView.findViewById(R.id.parentLayout)).setEnabled(state);
            row = (RecyclerViewHelper)this.second;
            state = enabled;
            itemView = (View)row.target;
            // The checkbox is written only when it differs, so no redundant setChecked call is
            // made when it already shows the state.
            if(((CheckBox)itemView.findViewById(R.id.checkbox)).isChecked() != state) {
               ((CheckBox)itemView.findViewById(R.id.checkbox)).setChecked(state);
            }

            row = (RecyclerViewHelper)this.third;
            state = enabled;
            itemView = (View)row.target;
            ((ConstraintLayout)itemView.findViewById(R.id.parentLayout)).setEnabled(state);
            return Unit.INSTANCE;
         }
         case 1: {
            LifecycleOwner owner = (LifecycleOwner)value;
            EntryRouteFragment navigator = (EntryRouteFragment)this.first;
            // The scan looks for a pending operation whose n field equals this fragment's tag; one
            // match is enough to stop it, and an empty list leaves isPending false.
            ArrayList pending = navigator.pendingOperations;
            Fragment fragment = (Fragment)this.second;
            // Whether an operation for this fragment is still waiting.
            boolean isPending = false;
            if(!pending.isEmpty()) {
               int size = pending.size();
               for(int i = 0; i < size; i++) {
                  if(Intrinsics.areEqual(((d_2)pending.get(i)).n, fragment.getTag())) {
                     isPending = true;
                     break;
                  }
               }
            }

            // A null owner or a pending operation for this fragment skips registration entirely.
            if(owner != null && !isPending) {
               Lifecycle registry = fragment.getViewLifecycleOwner().getLifecycle();
               // The view lifecycle must be at least CREATED, meaning CREATED, STARTED or RESUMED
               // and not INITIALIZED or DESTROYED. Only then is the observer that
               // navigator.observerFactory builds for the ContainerKey in third added.
               if(registry.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                  registry.addObserver((LifecycleObserver)navigator.observerFactory.invoke((ContainerKey)this.third));
               }
            }

            return Unit.INSTANCE;
         }
         case 2: {
            // The Throwable is never read, so the listener is removed whether or not there is a
            // cause.
            Throwable cause = (Throwable)value;
            ViewSizeResolver resolver = (ViewSizeResolver)this.first;
            ViewTreeObserver observer = (ViewTreeObserver)this.second;
            PreDrawListener listener = (PreDrawListener)this.third;
            // A ViewTreeObserver that is no longer alive must not be used, so removal falls back
            // to the observer the view currently has.
            if(observer.isAlive()) {
               observer.removeOnPreDrawListener(listener);
            } else {
               resolver.view.getViewTreeObserver().removeOnPreDrawListener(listener);
            }

            return Unit.INSTANCE;
         }
         case 3: {
            View view = (View)value;
            Intrinsics.checkNotNullParameter(view, "view");
            SignatureAdapter adapter = (SignatureAdapter)this.first;
            PlacedSignature signature = (PlacedSignature)this.second;
            // The adapter's callback is told the signature id before the tapped view is removed
            // from the holder's container.
            adapter.onSignatureRemoved.invoke(signature.id);
            ((SignatureViewHolder2)this.third).signatureContainer.removeView(view);
            return Unit.INSTANCE;
         }
         default: {
            EditableElementView view = (EditableElementView)value;
            Intrinsics.checkNotNullParameter(view, "view");
            PageAdapter adapter = (PageAdapter)this.first;
            // Selection changes only when the element's uuid differs from the selected id. Tapping
            // the already selected element does nothing, so refreshSelection, given the
            // FrameLayout in third, runs only on a real change.
            String selectedId = adapter.selectedElementId;
            PageElement element = (PageElement)this.second;
            if(!Intrinsics.areEqual(selectedId, element.uuid)) {
               adapter.selectedElementId = element.uuid;
               adapter.refreshSelection((FrameLayout) this.third);
            }

            return Unit.INSTANCE;
         }
      }
   }
}

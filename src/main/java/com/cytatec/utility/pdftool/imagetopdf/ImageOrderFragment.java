package com.cytatec.utility.pdftool.imagetopdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.cytatec.utility.pdftool.ProviderSwitch;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pdftool.ui.ConversionViewModel;
import app.pdftool.ui.ViewModelFieldGetter;

import app.onboarding.PreviewAdapter;

import com.cytatec.utility.pdftool.R;

import app.lifecycle.da_2;
import app.lifecycle.i9_2;

import f1.w_2;

import ga.i;
import ga.p_2;

import viewmodel.LazyViewModel;

import supplier.OwnerSupplier;

import w1.ImageOrderBinding;
import w1.u_2;
import app.signature2.PageItemTouchCallback;

public final class ImageOrderFragment extends w_2 {
   /**
    * Built like ImageCompressionFragment's delegate, but with ProviderSwitch index 2 and getter
    * indices 3 to 5.
    */
   public final LazyViewModel viewModel$delegate;
   public ImageOrderBinding binding;

   public ImageOrderFragment() {
      ProviderSwitch producer = new ProviderSwitch(this, 2);
      OwnerSupplier owner = new OwnerSupplier(producer);
      ViewModelFieldGetter storeGetter = new ViewModelFieldGetter(owner, 3);
      this.viewModel$delegate = i9_2.a(this, p_2.a(ConversionViewModel.class), storeGetter, new ViewModelFieldGetter(owner, 4), new ViewModelFieldGetter(owner, 5));
   }

   @Override
   public final void I(View view) {
      i.f(view, "view");
      ImageOrderBinding binding = this.binding;
      i.c(binding);
      // Vertical and not reversed, so the first item is shown at the top.
      binding.mergeListItem.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
      PreviewAdapter adapter = new PreviewAdapter((ConversionViewModel) this.viewModel$delegate.getValue());
      ImageOrderBinding current = this.binding;
      i.c(current);
      current.mergeListItem.setAdapter(adapter);
      // The callback gets the same adapter the list shows, so touch moves act on the visible
      // items.
      PageItemTouchCallback callback = new PageItemTouchCallback(adapter, false);
      u_2 touchHelper = new u_2(callback);
      current = this.binding;
      i.c(current);
      // Attaches the touch handling to the list that was set up above.
      touchHelper.i(current.mergeListItem);
   }

   @Override
   public final View z(LayoutInflater inflater, ViewGroup container) {
      i.f(inflater, "inflater");
      View root = inflater.inflate(R.layout.fragment_image_order, container, false);
      // textParent must be present, but only the RecyclerView is kept in the binding.
      int missingId = R.id.mergeListItem;
      RecyclerView recyclerView = (RecyclerView) da_2.a(root, R.id.mergeListItem);
      if (recyclerView != null) {
         missingId = R.id.textParent;
         if ((LinearLayout) da_2.a(root, R.id.textParent) != null) {
            ConstraintLayout layout = (ConstraintLayout) root;
            this.binding = new ImageOrderBinding(layout, recyclerView);
            return layout;
         }
      }

      // Reached only when a lookup returned null. missingId names that view.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}

package com.cytatec.utility.pdftool.imagetopdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cytatec.utility.pdftool.ProviderSwitch;

import app.pdftool.ui.ConversionViewModel;
import app.pdftool.ui.ImageCompressionCheckListener;
import app.pdftool.ui.LabelledOption;
import app.pdftool.ui.QualityOption;
import app.pdftool.ui.ViewModelFieldGetter;

import com.cytatec.utility.pdftool.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

import app.lifecycle.da_2;
import app.lifecycle.i9_2;

import ga.i;
import ga.p_2;

import base.BaseFragment;

import viewmodel.LazyViewModel;

import supplier.OwnerSupplier;

import databinding.ImageCompressionBinding;

public final class ImageCompressionFragment extends BaseFragment {
   /**
    * Built from ConversionViewModel's class and three ViewModelFieldGetter instances that share
    * one OwnerSupplier. It is read through getValue in I.
    */
   public final LazyViewModel viewModel$delegate;
   public ImageCompressionBinding binding;

   public ImageCompressionFragment() {
      ProviderSwitch producer = new ProviderSwitch(this, 1);
      OwnerSupplier owner = new OwnerSupplier(producer);
      // Indices 0, 1 and 2 select which getter each instance is. ImageOrderFragment uses 3 to 5 on
      // the same class.
      ViewModelFieldGetter storeGetter = new ViewModelFieldGetter(owner, 0);
      this.viewModel$delegate = i9_2.a(this, p_2.a(ConversionViewModel.class), storeGetter, new ViewModelFieldGetter(owner, 1), new ViewModelFieldGetter(owner, 2));
   }

   @Override
   public final void A() {
      // The superclass runs first, then binding is cleared so the views are released.
      super.A();
      this.binding = null;
   }

   /** Called once a compression is stored: the choice is made, so the settings screen comes back. */
   public final void refreshPreview() {
      // Returns to the previous navigation destination.
      androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack();
   }

   @Override
   public final void I(View view) {
      i.f(view, "view");
      // The stored option is compared with LOW, HIGH and MEDIUM in turn. Any other value also
      // checks medium, so exactly one branch checks a button.
      LabelledOption option = (LabelledOption) ((ConversionViewModel) this.viewModel$delegate.getValue()).compression.d();
      if (i.a(option, QualityOption.LOW)) {
         ImageCompressionBinding binding = this.binding;
         i.c(binding);
         binding.low.setChecked(true);
      } else if (i.a(option, QualityOption.HIGH)) {
         ImageCompressionBinding binding = this.binding;
         i.c(binding);
         binding.high.setChecked(true);
      } else if (i.a(option, QualityOption.MEDIUM)) {
         ImageCompressionBinding binding = this.binding;
         i.c(binding);
         binding.medium.setChecked(true);
      } else {
         ImageCompressionBinding binding = this.binding;
         i.c(binding);
         binding.medium.setChecked(true);
      }

      // Listeners are attached only after the initial setChecked, so that setChecked call does not
      // reach them.
      ImageCompressionBinding binding = this.binding;
      i.c(binding);
      // Listener indices follow the low, medium, high order: 0 low, 1 medium, 2 high.
      binding.low.setOnCheckedChangeListener(new ImageCompressionCheckListener(this, 0));
      binding = this.binding;
      i.c(binding);
      binding.medium.setOnCheckedChangeListener(new ImageCompressionCheckListener(this, 1));
      binding = this.binding;
      i.c(binding);
      binding.high.setOnCheckedChangeListener(new ImageCompressionCheckListener(this, 2));
   }

   @Override
   public final View z(LayoutInflater inflater, ViewGroup container) {
      i.f(inflater, "inflater");
      View root = inflater.inflate(R.layout.fragment_image_compression, container, false);
      // missingId is set before each lookup, so the exception names the first radio button that is
      // absent. Lookups run in the order high, low, medium.
      int missingId = R.id.radio_high;
      MaterialRadioButton highButton = (MaterialRadioButton) da_2.a(root, R.id.radio_high);
      if (highButton != null) {
         missingId = R.id.radio_low;
         MaterialRadioButton lowButton = (MaterialRadioButton) da_2.a(root, R.id.radio_low);
         if (lowButton != null) {
            missingId = R.id.radio_medium;
            MaterialRadioButton mediumButton = (MaterialRadioButton) da_2.a(root, R.id.radio_medium);
            if (mediumButton != null) {
               // The root must be a LinearLayout. It becomes the binding root with the three
               // buttons.
               LinearLayout layout = (LinearLayout) root;
               this.binding = new ImageCompressionBinding(layout, highButton, lowButton, mediumButton);
               i.e(layout, "binding.root");
               return layout;
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}

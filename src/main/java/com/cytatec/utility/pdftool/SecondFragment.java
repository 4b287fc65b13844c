/*
 * Shows a screen with one button: onCreateView inflates fragment_second, requires its button and
 * text view, and keeps the button in a ToolNavigator binding that onViewCreated wires to a
 * ClickDispatcher. onDestroyView clears the binding, so onViewCreated works only after
 * onCreateView has run for the current view.
 */
package com.cytatec.utility.pdftool;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.pdftool.ui.ClickDispatcher;

import support.ViewFinder;

import fragments.FragmentBase;

import kotlin.jvm.internal.Intrinsics;

import bindings.ToolNavigator;

public final class SecondFragment extends FragmentBase {
   public ToolNavigator binding;
   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view) {
      Intrinsics.checkNotNullParameter((Object) view, "view");

      ToolNavigator binding = this.binding;
      // Throws if onCreateView has not set the binding for this view.
      Intrinsics.checkNotNull(binding);

      Button buttonSecond = (Button) binding.target;
      buttonSecond.setOnClickListener(new ClickDispatcher(this, 25));
   }

   @Override
   public final View onCreateView(LayoutInflater layoutInflater,
                                             ViewGroup viewGroup) {
      Intrinsics.checkNotNullParameter(layoutInflater, "inflater");


      View view = layoutInflater.inflate(R.layout.fragment_second, viewGroup, false);

      // viewId follows the lookup in progress so the exception names the missing view; for
      // example, a layout without textview_second reports that ID.
      int viewId = R.id.button_second;
      Button buttonView2 = (Button) ViewFinder.findChildViewById(view, R.id.button_second);
      if (buttonView2 != null) {
         viewId = R.id.textview_second;
         TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.textview_second);
         if (textView != null) {
            // The text view is only required to exist and is not stored in the binding.
            ConstraintLayout rootView = (ConstraintLayout) view;
            ToolNavigator newBinding = new ToolNavigator();
            newBinding.target = buttonView2;
            this.binding = newBinding;

            return rootView;
         }
      }

      String missingId = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

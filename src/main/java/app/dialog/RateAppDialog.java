/*
 * Bottom sheet that asks the user to rate the app, showing a rating bar and two buttons.
 * onCreateView inflates the layout and keeps its views in binding. onViewCreated attaches
 * RateAppButtonListener with kinds 0 and 1. onStart expands the sheet, and onDestroyView clears
 * binding again.
 */
package app.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import bottomsheet.BaseFragment;
import bottomsheet.SheetDialog;

import holders.ViewRefs;

import kotlin.jvm.internal.Intrinsics;

public final class RateAppDialog extends BaseFragment {
  /**
   * Set in onCreateView and cleared in onDestroyView. Each use checks that it is not null first.
   */
  public ViewRefs binding;

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Releases the view references once the view is destroyed.
    this.binding = null;
  }

  @Override
  public final void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    // Only a SheetDialog is searched. Any other dialog, or no dialog at all, leaves the sheet as
    // it is.
    SheetDialog sheetDialog = dialog instanceof SheetDialog ? (SheetDialog) dialog : null;
    // design_bottom_sheet is the Material container view whose BottomSheetBehavior is looked up.
    View findViewById = sheetDialog != null ? sheetDialog.findViewById(com.cytatec.utility.pdftool.R.id.design_bottom_sheet) : null;
    if (findViewById != null) {
      BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(findViewById);
      // The sheet opens at full height rather than its peek height.
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

  }

  @Override
  public final void onViewCreated(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Kind 0 goes on refs.second and kind 1 goes on refs.first. Which layout button each field
    // holds is decided by the ViewRefs constructor.
    ViewRefs refs = binding;
    Intrinsics.checkNotNull(refs);
    ((MaterialButton) refs.second).setOnClickListener(new RateAppButtonListener(this, 0));
    ViewRefs refs2 = binding;
    Intrinsics.checkNotNull(refs2);
    ((MaterialButton) refs2.first).setOnClickListener(new RateAppButtonListener(this, 1));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false, because the returned root is attached by the fragment.
    View inflate = inflater.inflate(com.cytatec.utility.pdftool.R.layout.dialog_rate_app, container, false);
    // missingId tracks the view being looked up, so the exception names the first missing view.
    int missingId = com.cytatec.utility.pdftool.R.id.btnMaybeLater;
    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, com.cytatec.utility.pdftool.R.id.btnMaybeLater);
    if (materialButton != null) {
      missingId = com.cytatec.utility.pdftool.R.id.btnRateNow;
      MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, com.cytatec.utility.pdftool.R.id.btnRateNow);
      if (materialButton2 != null) {
        missingId = com.cytatec.utility.pdftool.R.id.ratingBar;
        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(inflate, com.cytatec.utility.pdftool.R.id.ratingBar);
        if (ratingBar != null) {
          // The layout root must be a LinearLayout for this cast to succeed.
          LinearLayout root = (LinearLayout) inflate;
          binding = new ViewRefs(root, materialButton, materialButton2, ratingBar, 9);
          Intrinsics.checkNotNullExpressionValue(root, "binding.root");
          return root;
        }
      }
    }
    // This line is reached only when a lookup fails. The id of the first missing view is turned
    // into its resource name for the message.
    String missingName = inflate.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

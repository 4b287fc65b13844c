/*
 * Handles the page-size toggles in ImageSizeFragment: the index fixed at construction picks
 * FitImagePageSize for 0, A4PageSize for 1 and LetterPageSize for any other value, stores that
 * size in the fragment's ConversionViewModel, then calls onPageSizeChanged.
 */
package app.pdftool.ui;

import android.widget.CompoundButton;

import com.cytatec.utility.pdftool.imagetopdf.ImageSizeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class QualityCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final int index;
   public final ImageSizeFragment fragment;

   public QualityCheckListener(ImageSizeFragment fragment, int index) {
      super();
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      int choice = this.index;
      ImageSizeFragment target = this.fragment;
      switch(choice) {
      case 0:
         Intrinsics.checkNotNullParameter(button, "<anonymous parameter 0>");
         // Only the button becoming checked acts, and an unchecked event changes nothing. The size
         // is written before onPageSizeChanged is called.
         if (isChecked) {
            ((ConversionViewModel)target.viewModel.getValue()).pageSize.g(FitImagePageSize.INSTANCE);
            target.onPageSizeChanged();
         }
         break;
      case 1:
         Intrinsics.checkNotNullParameter(button, "<anonymous parameter 0>");
         if (isChecked) {
            ((ConversionViewModel)target.viewModel.getValue()).pageSize.g(A4PageSize.INSTANCE);
            target.onPageSizeChanged();
         }
         break;
      default:
         Intrinsics.checkNotNullParameter(button, "<anonymous parameter 0>");
         if (isChecked) {
            ((ConversionViewModel)target.viewModel.getValue()).pageSize.g(LetterPageSize.INSTANCE);
            target.onPageSizeChanged();
         }
      }
   }
}

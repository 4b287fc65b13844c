/*
 * Turns a chosen setting value into display text and writes it as the body of one settings row.
 * Each kind casts the value to its own type and resolves a string resource through the fragment.
 * Kinds 0 to 2 use the label resource the value itself supplies, while every other kind formats an
 * images-per-page count.
 */
package app.pdftool.ui;

import app.dialog.RecyclerViewHelper;
import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.imagetopdf.ImageSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Shows the label of the chosen option in a settings row. */
public final class OptionLabelUpdater extends Lambda implements Function1 {
   public final int kind;
   public final RecyclerViewHelper row;
   public final ImageSettingsFragment fragment;

   /**
    * Kind selects the value type: 0 PageOrientation, 1 PageSizeOption, 2 LabelledOption, any other an
    * Integer image count.
    */
   public OptionLabelUpdater(final RecyclerViewHelper row, final ImageSettingsFragment fragment, final int kind) {
      super(1);
      this.kind = kind;
      this.row = row;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
         case 0: {
            // A value whose type does not match the kind throws ClassCastException at this cast,
            // before the row is touched.
            PageOrientation orientation = (PageOrientation)value;
            String label = this.fragment.getString(orientation.labelResId());
            // A null string stops here with an exception, so setBody is never handed null; the
            // message text only labels that failure.
            Intrinsics.checkNotNullExpressionValue(label, "getString(it.getDisplayNameRes())");
            this.row.setBody(label);
            return Unit.INSTANCE;
         }
         case 1: {
            PageSizeOption size = (PageSizeOption)value;
            String label = this.fragment.getString(size.labelResId());
            Intrinsics.checkNotNullExpressionValue(label, "getString(it.getDisplayNameRes())");
            this.row.setBody(label);
            return Unit.INSTANCE;
         }
         case 2: {
            LabelledOption option = (LabelledOption)value;
            String label = this.fragment.getString(option.getLabelResId());
            Intrinsics.checkNotNullExpressionValue(label, "getString(it.getDisplayNameRes())");
            this.row.setBody(label);
            return Unit.INSTANCE;
         }
         default: {
            // The Integer count is the only format argument; for example, a value of 4 fills the
            // placeholder of images_per_page_format.
            Object[] formatArgs = new Object[]{(Integer)value};
            String label = this.fragment.getString(formatArgs, R.string.images_per_page_format);
            Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.images_per_page_format, it)");
            this.row.setBody(label);
            return Unit.INSTANCE;
         }
      }
   }
}

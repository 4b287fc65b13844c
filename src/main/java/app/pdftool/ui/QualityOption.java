/*
 * Three shared quality options, each mapping its index to a label string resource: HIGH is 0, LOW
 * is 1 and MEDIUM is 2.
 */
package app.pdftool.ui;

import com.cytatec.utility.pdftool.R;

public final class QualityOption extends LabelledOption {
   public static final QualityOption HIGH = new QualityOption(0);
   public static final QualityOption LOW = new QualityOption(1);
   public static final QualityOption MEDIUM = new QualityOption(2);
   public final int index;

   public QualityOption(int index) {
      super();
      this.index = index;
   }

   @Override
   public int getLabelResId() {
      int choice = this.index;
      int labelResId;
      // Any index other than 0 or 1 gets the medium label, so MEDIUM and an instance built with,
      // say, 5 read the same.
      if (choice != 0) {
         if (choice != 1) {
            labelResId = R.string.medium_quality;
         } else {
            labelResId = R.string.low_quality;
         }
      } else {
         labelResId = R.string.high_quality;
      }

      return labelResId;
   }
}

/*
 * Turns conversion progress and completion into status updates on a ConversionViewModel: index 0
 * posts InProgress with the value as a float, and any other index posts CompletedFile for the
 * value read as a File.
 */
package app.pdftool.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class ProgressCallback extends Lambda<Unit> implements Function1<Object, Unit> {
   public final int caseIndex;
   public final ConversionViewModel viewModel;

   public ProgressCallback(ConversionViewModel viewModel, int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
   }

   @Override
   public final Unit invoke(Object value) {
      switch(this.caseIndex) {
      case 0:
         float progress = ((Number)value).floatValue();
         this.viewModel.status.g(new InProgress(progress));
         break;
      default:
         File file = (File)value;
         // A null file throws here, before the status changes.
         Intrinsics.checkNotNullParameter(file, "it");
         this.viewModel.status.g(new CompletedFile(file));
      }

      return Unit.INSTANCE;
   }
}

/*
 * Wraps a list of finished files as a PdfTask value whose equality and hash code follow the
 * list's, so two instances match when their lists hold equal files in the same order.
 */
package app.pdftool.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CompletedFiles extends PdfTask {
   public final List files;

   public CompletedFiles(ArrayList files) {
      super();
      // A null list throws here; the exception message names the parameter as file.
      Intrinsics.checkNotNullParameter(files, "file");
      this.files = files;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (!(other instanceof CompletedFiles)) {
            result = false;
         } else if (!Intrinsics.areEqual(this.files, ((CompletedFiles)other).files)) {
            result = false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.files.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("CompletedIndividual(file=");
      builder.append(this.files);
      builder.append(')');
      return builder.toString();
   }
}

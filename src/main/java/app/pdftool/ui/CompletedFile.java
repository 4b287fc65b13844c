/*
 * Represents a single finished output file as a PdfTask value; equality and hash code come from
 * that File alone, so two instances wrapping equal files are interchangeable.
 */
package app.pdftool.ui;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class CompletedFile extends PdfTask {
   public final File file;

   public CompletedFile(File file) {
      super();
      // A null file throws here, so hashCode can call file.hashCode without a check.
      Intrinsics.checkNotNullParameter(file, "file");
      this.file = file;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (!(other instanceof CompletedFile)) {
            result = false;
         } else if (!Intrinsics.areEqual(this.file, ((CompletedFile)other).file)) {
            result = false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.file.hashCode();
   }

   @Override
   public String toString() {
      // Prints as Completed(file=...) using the File's own toString.
      StringBuilder builder = new StringBuilder("Completed(file=");
      builder.append(this.file);
      builder.append(')');
      return builder.toString();
   }
}

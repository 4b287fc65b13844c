/*
 * Carries an error message as a PdfTask value; equality and hash code depend only on the message
 * text, so two errors with the same string are equal.
 */
package app.pdftool.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends PdfTask {
   public final String message;

   public ErrorState(String message) {
      super();
      // A null message throws here, which keeps hashCode from failing later.
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (!(other instanceof ErrorState)) {
            result = false;
         } else if (!Intrinsics.areEqual(this.message, ((ErrorState)other).message)) {
            result = false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public String toString() {
      // Prints as Error(message=...) with the text unquoted.
      StringBuilder builder = new StringBuilder("Error(message=");
      builder.append(this.message);
      builder.append(')');
      return builder.toString();
   }
}

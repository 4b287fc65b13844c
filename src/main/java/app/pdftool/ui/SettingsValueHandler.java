/*
 * Single-argument callbacks that accept a settings value, discard it and return Unit for every
 * kind. Kinds 0 to 5 unbox a Boolean and kind 6 unboxes a Number, so a null or wrongly typed value
 * still throws. Kind 8 does no check at all, and any other kind, such as 7, requires a non-null
 * String. The shared static instances give each settings row a ready-made handler.
 */
package app.pdftool.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsValueHandler extends Lambda implements Function1 {
   public static final SettingsValueHandler ON_FLAG_FIVE = new SettingsValueHandler(1, 5);
   public static final SettingsValueHandler ON_FLAG_FOUR = new SettingsValueHandler(1, 4);
   public static final SettingsValueHandler ON_FLAG_ONE = new SettingsValueHandler(1, 1);
   public static final SettingsValueHandler ON_FLAG_THREE = new SettingsValueHandler(1, 3);
   public static final SettingsValueHandler ON_FLAG_TWO = new SettingsValueHandler(1, 2);
   public static final SettingsValueHandler ON_FLAG_ZERO = new SettingsValueHandler(1, 0);
   /**
    * ON_SCALE uses kind 6, which reads the value as a Number, so a Float, Integer or any other
    * numeric box is accepted.
    */
   public static final SettingsValueHandler ON_SCALE = new SettingsValueHandler(1, 6);
   /**
    * ON_TEXT has no case of its own and falls to the default branch, which casts to String and
    * rejects null.
    */
   public static final SettingsValueHandler ON_TEXT = new SettingsValueHandler(1, 7);
   // Check handlers of the image-to-PDF navigation rows (ImageSettingsFragment): their checkbox
   // does nothing, so kind 8 ignores whatever value it gets.
   public static final SettingsValueHandler ROTATE_IMAGES = new SettingsValueHandler(1, 8);
   /**
    * These constants share kind 8 with ROTATE_IMAGES, so they are separate objects that behave
    * identically.
    */
   public static final SettingsValueHandler PAGE_ORIENTATION = new SettingsValueHandler(1, 8);
   public static final SettingsValueHandler PAGE_SIZE = new SettingsValueHandler(1, 8);
   public static final SettingsValueHandler IMAGE_COMPRESSION = new SettingsValueHandler(1, 8);
   public static final SettingsValueHandler IMAGE_ORDER = new SettingsValueHandler(1, 8);
   public static final SettingsValueHandler IMAGES_PER_PAGE = new SettingsValueHandler(1, 8);
   public final int kind;

   public SettingsValueHandler(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
         // The unboxed result is unused: a null value throws NullPointerException, and a
         // non-Boolean throws ClassCastException.
         case 0:
            ((Boolean)value).booleanValue();
            return Unit.INSTANCE;
         case 1:
            ((Boolean)value).booleanValue();
            return Unit.INSTANCE;
         case 2:
            ((Boolean)value).booleanValue();
            return Unit.INSTANCE;
         case 3:
            ((Boolean)value).booleanValue();
            return Unit.INSTANCE;
         case 4:
            ((Boolean)value).booleanValue();
            return Unit.INSTANCE;
         case 5:
            ((Boolean)value).booleanValue();
            return Unit.INSTANCE;
         case 6:
            ((Number)value).floatValue();
            return Unit.INSTANCE;
         case 8:
            return Unit.INSTANCE;
         default:
            // The cast lets null through; checkNotNullParameter is what throws on a null String.
            Intrinsics.checkNotNullParameter((String)value, "it");
            return Unit.INSTANCE;
      }
   }
}

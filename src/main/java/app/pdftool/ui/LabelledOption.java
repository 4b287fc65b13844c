/*
 * Base for options that supply their label as a string resource id.
 */
package app.pdftool.ui;

public abstract class LabelledOption {
   public abstract int getLabelResId();
}

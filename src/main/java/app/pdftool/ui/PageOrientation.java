/*
 * Base for orientation choices, each giving a string resource for its label.
 */
package app.pdftool.ui;

public abstract class PageOrientation {
    public abstract int labelResId();
}

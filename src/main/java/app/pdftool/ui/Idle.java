/*
 * Singleton PdfTask; the view model's status starts with it and returns to it after a save.
 */
package app.pdftool.ui;

public final class Idle extends PdfTask {

    public static final Idle INSTANCE = new Idle();
}

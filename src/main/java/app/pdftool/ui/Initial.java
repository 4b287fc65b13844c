/*
 * Singleton ScanEvent; ConversionViewModel's loadingState starts with it.
 */
package app.pdftool.ui;

public final class Initial extends ScanEvent {

    public static final Initial INSTANCE = new Initial();
}

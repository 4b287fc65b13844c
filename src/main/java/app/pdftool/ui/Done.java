/*
 * Singleton ScanEvent that carries no data, shared through INSTANCE.
 */
package app.pdftool.ui;

public final class Done extends ScanEvent {

    public static final Done INSTANCE = new Done();
}

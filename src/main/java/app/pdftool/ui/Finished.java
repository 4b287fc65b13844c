/*
 * Singleton ScanEvent with no data; with no equals override, instances compare by identity.
 */
package app.pdftool.ui;

public final class Finished extends ScanEvent {

    public static final Finished INSTANCE = new Finished();
}

package app.pdftool.ui;

/**
 * Base of the loading states of ConversionViewModel.loadingState (Initial, Finished, Done, Failed).
 */
public abstract class ScanEvent {
}

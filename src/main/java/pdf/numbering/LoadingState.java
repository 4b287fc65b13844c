/*
 * Two shared progress states, created once when the class loads: processState starts at IDLE and
 * is set to LOADING before a numbering job is launched.
 */
package pdf.numbering;

public final class LoadingState extends PageNumbersState {
    public static final LoadingState IDLE;
    public static final LoadingState LOADING;

    static {
        IDLE = new LoadingState();
        LOADING = new LoadingState();
    }
}

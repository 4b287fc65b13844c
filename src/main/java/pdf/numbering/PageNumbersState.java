package pdf.numbering;

/**
 * Base of the page-numbers states (LoadingState, SuccessResult, ErrorResult).
 */
public abstract class PageNumbersState {
}

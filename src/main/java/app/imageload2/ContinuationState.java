/*
 * Suspended-call state for PdfRepository.loadPdf that holds its inputs, its result and its resume
 * label.
 */
package app.imageload2;

public final class ContinuationState extends z9.b_2 {
    public wa.e_2 flow;
    public Object input;
    public final PdfRepository parent;
    public Object result;
    public int label;

    public ContinuationState(PdfRepository pdfRepository, z9.b_2 completion) {
        super(completion);
        this.parent = pdfRepository;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of label before loadPdf is re-entered
        // with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.parent.loadPdf(this);
    }
}

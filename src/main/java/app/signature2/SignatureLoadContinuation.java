/*
 * Saved state for resuming SignatureViewHolder2.drawSignaturesForPage between suspensions: the
 * iterator, the current signature, padding, holder and label. e stores the result, sets the
 * label's top bit and calls that method again with itself.
 */
package app.signature2;

import java.util.Iterator;

import app.signature.PlacedSignature;
import z9.b_2;

public final class SignatureLoadContinuation
extends b_2 {
    public Iterator iterator;
    public PlacedSignature signature;
    public float padding;
    public Object result;
    public int label;
    public SignatureViewHolder2 holder;
    public final SignatureViewHolder2 owner;

    public SignatureLoadContinuation(SignatureViewHolder2 signatureViewHolder2, b_2 completion) {
        super(completion);
        this.owner = signatureViewHolder2;
    }

    @Override
    public final Object e(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.owner.drawSignaturesForPage(0, this);
    }
}

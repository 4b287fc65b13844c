/*
 * Waits for a layout change on a holder's signature container, then launches a
 * SignatureRenderLambda for its page through pa.s_2.m in the adapter's scope. The listener removes
 * itself from the container before launching, so later layout passes do not launch again.
 */
package app.signature2;

import android.view.View;

public final class SignatureLayoutListener
implements View.OnLayoutChangeListener {
    public final SignatureViewHolder2 holder;
    public final SignatureAdapter adapter;
    public final int page;

    public SignatureLayoutListener(SignatureViewHolder2 signatureViewHolder2, SignatureAdapter signatureAdapter, int page) {
        this.holder = signatureViewHolder2;
        this.adapter = signatureAdapter;
        this.page = page;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ga.i.f(view, "v");
        SignatureViewHolder2 signatureViewHolder2 = this.holder;
        signatureViewHolder2.signatureContainer.removeOnLayoutChangeListener(this);
        pa.s_2.m(this.adapter.scope, null, new SignatureRenderLambda(signatureViewHolder2, this.page, null, 1), 3);
    }
}

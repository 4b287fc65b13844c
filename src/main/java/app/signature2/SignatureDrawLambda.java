/*
 * A coroutine body that adds one placed signature to a page's signature container as a
 * SignatureOverlayView. b makes a fresh copy tied to a new continuation. o makes one and runs its
 * e with the unit value, and e does the work. The overlay gets callbacks built from the adapter,
 * the signature and the holder. It is sized and placed from the signature's percentages of the
 * container's current width and height.
 */
package app.signature2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import app.dialog.SignatureOverlayView;
import app.pdftool.ui.ImageSettingsObserver;
import app.pdftool.ui.PdfActionLambda;
import app.signature.PlacedSignature;
import kotlin.ResultKt;

public final class SignatureDrawLambda
extends z9.f_2
implements fa.p_2 {
    public final SignatureAdapter adapter;
    public final PlacedSignature signature;
    public final Bitmap bitmap;
    public final SignatureViewHolder2 holder;
    public final float padding;

    public SignatureDrawLambda(SignatureAdapter signatureAdapter, PlacedSignature placedSignature, Bitmap bitmap, SignatureViewHolder2 signatureViewHolder2, float padding, x9.d_2 continuation) {
        super(continuation);
        this.adapter = signatureAdapter;
        this.signature = placedSignature;
        this.bitmap = bitmap;
        this.holder = signatureViewHolder2;
        this.padding = padding;
    }

    @Override
    public final x9.d_2 b(Object object, x9.d_2 continuation) {
        SignatureViewHolder2 signatureViewHolder2 = this.holder;
        float padding = this.padding;
        return new SignatureDrawLambda(this.adapter, this.signature, this.bitmap, signatureViewHolder2, padding, continuation);
    }

    @Override
    public final Object e(Object object) {
        // throwOnFailure rethrows if the value passed in carries a failure, before any view is
        // created.
        ResultKt.throwOnFailure(object);
        SignatureAdapter signatureAdapter = this.adapter;
        Context context = signatureAdapter.context;
        PlacedSignature placedSignature = this.signature;
        String id = placedSignature.id;
        SignatureViewHolder2 signatureViewHolder2 = this.holder;
        ImageSettingsObserver imageSettingsObserver = new ImageSettingsObserver(signatureAdapter, placedSignature, signatureViewHolder2, 3);
        PdfActionLambda pdfActionLambda = new PdfActionLambda(signatureAdapter, placedSignature);
        Bitmap bitmap = this.bitmap;
        View view = new SignatureOverlayView(context, id, bitmap, imageSettingsObserver, pdfActionLambda);
        FrameLayout container = signatureViewHolder2.signatureContainer;
        int width = container.getWidth();
        int height = container.getHeight();
        // If the container has zero width or height, the overlay built above is dropped and
        // nothing is added.
        if (width > 0 && height > 0) {
            float containerWidth = width;
            float signatureWidth = placedSignature.widthPercent / 100.0F * containerWidth;
            float containerHeight = height;
            float signatureHeight = placedSignature.heightPercent / 100.0F * containerHeight;
            float padding = this.padding;
            // Padding is added on both sides of each axis and the origin is moved back by it, so
            // the signature area itself sits at its percentage position. Example: a 1000x1400
            // container with width 30, height 10, x 20, y 50 percent and padding 8 gives a 316x156
            // view at x 192, y 692.
            float doublePadding = 2 * padding;
            // The int casts truncate, so fractional sizes round toward zero.
            view.setLayoutParams(new FrameLayout.LayoutParams((int) (signatureWidth + doublePadding), (int) (doublePadding + signatureHeight)));
            view.setX(placedSignature.xPercent / 100.0F * containerWidth - padding);
            view.setY(placedSignature.yPercent / 100.0F * containerHeight - padding);
            container.addView(view);
        }
        return u9.h_2.c;
    }

    @Override
    public final Object o(Object object, Object object2) {
        SignatureDrawLambda signatureDrawLambda = (SignatureDrawLambda) b((pa.r_2) object, (x9.d_2) object2);
        Object unit = u9.h_2.c;
        signatureDrawLambda.e(unit);
        return unit;
    }
}

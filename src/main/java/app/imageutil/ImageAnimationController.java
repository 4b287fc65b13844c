/*
 * Keeps the Animatable drawable of an ImageView running only while the started flag is set. The
 * callbacks g and d set and clear that flag, and replaceDrawable swaps in a new drawable. All
 * three paths end in updateAnimation, which reads whatever drawable the view holds at that moment
 * and starts or stops it. Drawables that are not Animatable are left alone.
 */
package app.imageutil;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.lifecycle.f_2;
import androidx.lifecycle.w_2;

import kotlin.jvm.internal.Intrinsics;

public final class ImageAnimationController implements f_2 {
    public final ImageView imageView;
    /**
     * Set by g and cleared by d. updateAnimation reads it on every call to choose between start
     * and stop.
     */
    public boolean started;

    public ImageAnimationController(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Two controllers are equal when they wrap equal views, matching hashCode below, which hashes
     * only the view.
     */
    public final boolean equals(Object obj) {
        return this == obj
                || obj instanceof ImageAnimationController
                && Intrinsics.areEqual(imageView, ((ImageAnimationController) obj).imageView);
    }

    public final int hashCode() {
        return imageView.hashCode();
    }


    @Override
    public final void g(w_2 owner) {
        started = true;
        updateAnimation();
    }

    @Override
    public final void d(w_2 owner) {
        started = false;
        updateAnimation();
    }

    /**
     * The outgoing drawable is stopped before the swap, because after setImageDrawable the
     * controller can no longer reach it. The new drawable then starts only if started is true.
     */
    public final void replaceDrawable(Drawable drawable) {
        Drawable current = imageView.getDrawable();
        Animatable prev = (Animatable) (current instanceof Animatable ? current : null);

        if (prev != null) {
            prev.stop();
        }

        imageView.setImageDrawable(drawable);
        updateAnimation();
    }

    public final void updateAnimation() {
        Drawable current = imageView.getDrawable();
        Animatable animatable = (Animatable) (current instanceof Animatable ? current : null);

        if (animatable == null) {
            return;
        }

        if (started) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }
}

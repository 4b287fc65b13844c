/*
 * Fades and shrinks pages in a ViewPager2 as they move away from the centre.
 */
package app.views;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Onboarding page transformer (kind 2): pages fade and shrink slightly as they slide out.
 * Also the merge list's row listener type (app.merge.PagerTransformer).
 */
public class PagerTransformer implements ViewPager2.PageTransformer {
    public final int kind;

    public PagerTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public void transformPage(View page, float position) {
        // The distance is capped at 1. At position 0.5 a page gets alpha 0.75 and scale 0.95, and
        // any page one width or more away stays at 0.5 and 0.9.
        float offset = Math.min(1f, Math.abs(position));
        page.setAlpha(1f - 0.5f * offset);
        page.setScaleX(1f - 0.1f * offset);
        page.setScaleY(1f - 0.1f * offset);
    }
}

package app.onboarding;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import app.databinding.FragmentOnboardingBinding;

import com.cytatec.utility.pdftool.R;
import com.google.android.material.button.MaterialButton;

import ga.m_2;

import java.util.List;

import l2.h_2;

/**
 * Page callback that animates the background colour and button style
 * whenever the selected page changes.
 *
 * Two independent [ValueAnimator]s are started: one transitions the colour held
 * in [startColor] to the incoming slide's [OnboardingSlide.bgColor], and another
 * transitions the colour held in [endColor] to the slide's accent colour. The
 * running animators are stored on the fragment so they can be cancelled when
 * the page changes again.
 *
 * @property fragment   Host [OnboardingFragment] providing the binding and animator fields.
 * @property slides     Full list of onboarding slides indexed by position.
 * @property startColor Holder of the current background colour.
 * @property endColor   Holder of the current button colour.
 */
public final class OnboardingPageListener extends h_2 {

    /** Host fragment whose [OnboardingFragment.binding] and animator fields are accessed. */
    public final OnboardingFragment fragment;

    /** List of slide descriptors describing each onboarding page. */
    public final List slides;

    /** Holder of the current background colour, used as the start of the background animation. */
    public final m_2 startColor;

    /** Holder of the current button colour, used as the start of the button animation. */
    public final m_2 endColor;

    public OnboardingPageListener(OnboardingFragment fragment, List slides, m_2 startColor, m_2 endColor) {
        super();
        this.fragment = fragment;
        this.slides = slides;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    /**
     * Launches colour animations and updates button appearance for the newly selected page.
     *
     * @param position Zero-based index of the page that is now visible.
     */
    @Override
    public final void c(int position) {
        FragmentOnboardingBinding binding = this.fragment.binding;
        // With a null binding, nothing is animated and the buttons are left as they are.
        if (binding == null) return;

        MaterialButton btnSkip = binding.skipButton;
        MaterialButton btnNextPage = binding.nextButton;

        // position must lie within slides, otherwise get() throws IndexOutOfBoundsException.
        OnboardingSlide slide = (OnboardingSlide) this.slides.get(position);

        OnboardingFragment onboardingFragment = this.fragment;
        ValueAnimator valueAnimator = onboardingFragment.titleAnimator;
        // The previous animator is cancelled first so two animators never run with the same colour
        // holder at once.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // The animation starts from the value in startColor rather than from the previous slide's
        // colour.
        ValueAnimator valueAnimatorOfObject = ValueAnimator.ofObject(new ArgbEvaluator(), this.startColor.n, Integer.valueOf(slide.bgColor));
        // 400 ms, the same duration as the button animation, so both colour changes finish
        // together.
        valueAnimatorOfObject.setDuration(400L);
        valueAnimatorOfObject.addUpdateListener(new ColorAnimationListener(onboardingFragment, this.startColor, 0));
        valueAnimatorOfObject.start();
        onboardingFragment.titleAnimator = valueAnimatorOfObject;

        OnboardingFragment onboardingFragment2 = this.fragment;
        ValueAnimator valueAnimator2 = onboardingFragment2.buttonAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        }
        ValueAnimator valueAnimatorOfObject2 = ValueAnimator.ofObject(new ArgbEvaluator(), this.endColor.n, Integer.valueOf(slide.accentColor));
        valueAnimatorOfObject2.setDuration(400L);
        valueAnimatorOfObject2.addUpdateListener(new ColorAnimationListener(onboardingFragment2, this.endColor, 1));
        valueAnimatorOfObject2.start();
        onboardingFragment2.buttonAnimator = valueAnimatorOfObject2;

        btnNextPage.setBackgroundTintList(ColorStateList.valueOf(slide.accentColor));
        // Opaque white for both the text and the icon.
        btnNextPage.setTextColor(Color.WHITE);
        btnNextPage.setIconTint(ColorStateList.valueOf(Color.WHITE));

        // Only on the last page: the label changes, the arrow icon is removed and the skip button
        // is hidden. Paging back restores the arrow and the skip button.
        if (position == this.slides.size() - 1) {
            btnNextPage.setText(this.fragment.n(R.string.get_started));
            btnNextPage.setIcon(null);
            btnSkip.setVisibility(View.GONE);
        } else {
            btnNextPage.setText(this.fragment.n(R.string.next_btn));
            btnNextPage.setIconResource(R.drawable.arrow_forward);
            btnSkip.setVisibility(View.VISIBLE);
        }
    }
}

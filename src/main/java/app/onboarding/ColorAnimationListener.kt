/*
 * Applies each animated color frame to the fragment's root background when kind is 0, or to its
 * title text for any other kind, and stores the value in colorState.n.
 */
package app.onboarding

import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref

class ColorAnimationListener(
    val fragment: OnboardingFragment,
    val colorState: ga.m_2,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val v = animation.animatedValue as Int
                // With a null binding no view changes, but the color is still stored.
                fragment.binding?.root?.setBackgroundColor(v)
                colorState.n = v
            }
            else -> {
                val v = animation.animatedValue as Int
                fragment.binding?.title?.setTextColor(v)
                colorState.n = v
            }
        }
    }
}

/*
 * Holds the onboarding screen's views once they have been looked up. It inflates nothing and
 * checks nothing, so any view a caller dereferences must be non-null when passed in. Every field
 * is final and set once.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of fragment_onboarding: the slide pager, its tab dots, the title and the Next/Skip
 * buttons. The onboarding helpers read the buttons as nextButton/skipButton and the title as title.
 */
public final class FragmentOnboardingBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnNext;
    public final MaterialButton btnSkip;
    /**
     * nextButton and skipButton are the same objects as btnNext and btnSkip, so a listener or
     * state set through either name applies to the same button.
     */
    public final MaterialButton nextButton;
    public final MaterialButton skipButton;
    /** R.id.dialogTitle */
    public final TextView title;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentOnboardingBinding(ConstraintLayout root, MaterialButton btnNext, MaterialButton btnSkip,
            TextView dialogTitle, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
        this.nextButton = btnNext;
        this.skipButton = btnSkip;
        // The view passed as dialogTitle is stored only as title.
        this.title = dialogTitle;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}

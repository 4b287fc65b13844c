package app.onboarding;

import app.databinding.FragmentOnboardingBinding;
import app.views.PagerTransformer;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.pdftool.ui.ClickDispatcher;

import com.cytatec.utility.pdftool.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.lifecycle.da_2;

import ga.i;
import ga.m_2;

import h.a0_2;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.tabs.TabLayoutMediator;


public final class OnboardingFragment extends q7.f_2 {
    /**
     * Any animator stored in these fields is cancelled and dropped in A.
     */
    public ValueAnimator buttonAnimator;
    public FragmentOnboardingBinding binding;
    public ValueAnimator titleAnimator;

    @Override
    public final void A() {
        super.A();
        // Each animator is copied into a local and null-checked, because either field may be
        // empty.
        ValueAnimator titleAnim = this.titleAnimator;
        if (titleAnim != null) {
            titleAnim.cancel();
        }
        ValueAnimator buttonAnim = this.buttonAnimator;
        if (buttonAnim != null) {
            buttonAnim.cancel();
        }
        this.titleAnimator = null;
        this.buttonAnimator = null;
        // Clearing binding drops the view references; binding must not be read after this.
        this.binding = null;
    }

    /** Skip (ClickDispatcher case 4): the finished flag is already stored, so the sheet just closes. */
    public final void finishOnboarding() {
        T();
    }

    @Override
    public final void G() {
        super.G();
        Dialog dialog = getDialog();
        // Only a q7.e_2 dialog is handled; any other dialog type leaves the sheet as it is.
        a0_2 bottomSheetDialog = dialog instanceof q7.e_2 ? (q7.e_2) dialog : null;
        View bottomSheet = bottomSheetDialog != null ? bottomSheetDialog.findViewById(R.id.design_bottom_sheet) : null;
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // The sheet opens fully expanded, and skipCollapsed makes hiding go straight down
            // without stopping at the collapsed height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
        }
    }

    @Override
    public final void I(View view) {
        i.f(view, "view");
        // Both the fragment and its dialog are made non-cancelable, so the back key does not
        // dismiss the sheet.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        // Constructor order is icon, accent, background, title, description, so each slide pairs a
        // saturated accent with a pale background.
        List slides = v9.h_2.c(new OnboardingSlide[]{new OnboardingSlide(R.drawable.scan, Color.parseColor("#26A69A"), Color.parseColor("#F0F9F8"), n(R.string.onboarding_1_title), n(R.string.onboarding_1_desc)), new OnboardingSlide(R.drawable.merge, Color.parseColor("#E66C4D"), Color.parseColor("#FFF7F5"), n(R.string.onboarding_2_title), n(R.string.onboarding_2_desc)), new OnboardingSlide(R.drawable.sign, Color.parseColor("#7E57C2"), Color.parseColor("#F6F4FF"), n(R.string.onboarding_3_title), n(R.string.onboarding_3_desc))});
        i.c(this.binding);
        this.binding.viewPager.setAdapter(new PreviewAdapter(slides));
        i.c(this.binding);
        this.binding.viewPager.setPageTransformer(new PagerTransformer(2));
        i.c(this.binding);
        TabLayout tabLayout = this.binding.tabLayout;
        i.c(this.binding);
        ViewPager2 viewPager2 = this.binding.viewPager;
        // Links the tabs to the pager pages
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> { }).attach();
        // Mutable holders are seeded with slide 0's colors and shared with the page listener, so
        // both see the same current values.
        m_2 bgColorRef = new m_2();
        bgColorRef.n = ((OnboardingSlide) slides.get(0)).bgColor;
        m_2 accentColorRef = new m_2();
        accentColorRef.n = ((OnboardingSlide) slides.get(0)).accentColor;
        i.c(this.binding);
        ViewPager2 pager = this.binding.viewPager;
        OnboardingPageListener pageListener = new OnboardingPageListener(this, slides, bgColorRef, accentColorRef);
        pager.registerOnPageChangeCallback(pageListener);
        i.c(this.binding);
        // Next is given the slide list, while Skip gets only this fragment and a case number.
        this.binding.btnNext.setOnClickListener(new DispatchClickListener(this, 0, slides));
        i.c(this.binding);
        this.binding.btnSkip.setOnClickListener(new ClickDispatcher(this, 4));
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup viewGroup) {
        i.f(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_onboarding, viewGroup, false);
        // missingId is updated before each lookup, so the exception names the first required view
        // that is absent, for example R.id.tabLayout if the first four are found.
        int missingId = R.id.bottomContainer;
        if (((LinearLayout) da_2.a(rootView, R.id.bottomContainer)) != null) {
            missingId = R.id.btnNext;
            MaterialButton nextButton = (MaterialButton) da_2.a(rootView, R.id.btnNext);
            if (nextButton != null) {
                missingId = R.id.btnSkip;
                MaterialButton skipButton = (MaterialButton) da_2.a(rootView, R.id.btnSkip);
                if (skipButton != null) {
                    missingId = R.id.dialogTitle;
                    TextView textView = (TextView) da_2.a(rootView, R.id.dialogTitle);
                    if (textView != null) {
                        missingId = R.id.tabLayout;
                        TabLayout tabLayout = (TabLayout) da_2.a(rootView, R.id.tabLayout);
                        if (tabLayout != null) {
                            missingId = R.id.viewPager;
                            ViewPager2 viewPager2 = (ViewPager2) da_2.a(rootView, R.id.viewPager);
                            if (viewPager2 != null) {
                                // The root is cast to ConstraintLayout, so the layout's top
                                // element must be one.
                                ConstraintLayout root = (ConstraintLayout) rootView;
                                this.binding = new FragmentOnboardingBinding(root, nextButton, skipButton, textView, tabLayout, viewPager2);
                                i.e(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}

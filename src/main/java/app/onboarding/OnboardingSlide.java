/*
 * Immutable value for one onboarding page: an icon resource, accent and background colors, and
 * title and description text.
 */
package app.onboarding;

public final class OnboardingSlide {
    public final int accentColor;
    public final int bgColor;
    public final String description;
    public final int iconRes;
    public final String title;

    public OnboardingSlide(int iconRes, int accentColor, int bgColor, String title, String description) {
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
        this.accentColor = accentColor;
        this.bgColor = bgColor;
    }

    /**
     * Two slides are equal only when all five fields match; title is compared with equals, so a
     * null title throws NullPointerException.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingSlide)) {
            return false;
        }
        OnboardingSlide onboardingSlide = (OnboardingSlide) other;
        return this.title.equals(onboardingSlide.title) && this.description.equals(onboardingSlide.description) && this.iconRes == onboardingSlide.iconRes && this.accentColor == onboardingSlide.accentColor && this.bgColor == onboardingSlide.bgColor;
    }

    @Override
    public final int hashCode() {
        // Built from the same five fields as equals, so equal slides get equal hashes; it starts
        // from title times 31 plus description.
        return Integer.hashCode(this.bgColor) + p1.a_2.d(this.accentColor, p1.a_2.d(this.iconRes, (this.description.hashCode() + (this.title.hashCode() * 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // iconRes is printed under the label icon.
        return "OnboardingSlide(title=" + this.title + ", description=" + this.description + ", icon=" + this.iconRes + ", accentColor=" + this.accentColor + ", bgColor="
                + this.bgColor + ")";
    }
}

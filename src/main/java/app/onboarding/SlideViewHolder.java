package app.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytatec.utility.pdftool.R;

import ga.i;

import w1.e1_2;

/**
 * ViewHolder for a single onboarding slide page.
 *
 * Caches references to the views inside [item_onboarding_slide.xml] so that
 * [PreviewAdapter] can update them when a slide is bound.
 */
public final class SlideViewHolder extends e1_2 {

    /** The slide's icon. */
    public final ImageView icon;

    /** The slide's title, tinted with the slide's accent colour. */
    public final TextView title;

    /** The slide's description text. */
    public final TextView description;

    /** Background view behind the icon that receives the accent colour tint. */
    public final View iconBackground;

    /** Glow view behind the icon that receives the accent colour tint. */
    public final View iconGlow;

    /**
     * Looks up the slide's child views in the given item view.
     *
     * @param view The inflated [item_onboarding_slide.xml] layout view.
     */
    public SlideViewHolder(View view) {
        // The casts below require slideIcon to be an ImageView and slideTitle and slideDescription
        // to be TextViews in the inflated layout. Any other view type throws ClassCastException
        // here, not later at bind time.
        super(view);
        View viewById = view.findViewById(R.id.slideIcon);
        i.e(viewById, "itemView.findViewById(R.id.slideIcon)");
        this.icon = (ImageView) viewById;
        View viewById2 = view.findViewById(R.id.slideTitle);
        i.e(viewById2, "itemView.findViewById(R.id.slideTitle)");
        this.title = (TextView) viewById2;
        View viewById3 = view.findViewById(R.id.slideDescription);
        i.e(viewById3, "itemView.findViewById(R.id.slideDescription)");
        this.description = (TextView) viewById3;
        // iconBg and iconGlow stay plain Views because only their background tint is ever set, so
        // the layout may use any view type for them.
        View viewById4 = view.findViewById(R.id.iconBg);
        i.e(viewById4, "itemView.findViewById(R.id.iconBg)");
        this.iconBackground = viewById4;
        View viewById5 = view.findViewById(R.id.iconGlow);
        i.e(viewById5, "itemView.findViewById(R.id.iconGlow)");
        this.iconGlow = viewById5;
    }
}

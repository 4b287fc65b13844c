/*
 * Binds one settings row by finding its three child views by ID. If any of them is absent it fails
 * at once, so a caller gets either a complete Slide or an exception.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.cytatec.utility.pdftool.R;

/**
 * View binding of one row of the Settings screen (a ConstraintLayout with R.id.title, R.id.body
 * and R.id.icon), bound from an included row with {@link #bind(View)}.
 */
public final class Slide {
    public final ConstraintLayout root;
    public final TextView description;
    public final ImageView icon;
    public final TextView title;

    private Slide(ConstraintLayout root, TextView body, ImageView icon, TextView title) {
        this.root = root;
        // The body TextView is stored under the name description.
        this.description = body;
        this.icon = icon;
        this.title = title;
    }

    public static Slide bind(View view) {
        // id is reassigned before each lookup, so after a failed lookup it still names that view.
        // For example, a row lacking R.id.icon fails with the icon's resource name, not the
        // body's.
        int id = R.id.body;
        TextView body = ViewBindings.findChildViewById(view, id);
        if (body != null) {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    // The row's own view must be a ConstraintLayout. Any other root fails this
                    // cast with a ClassCastException.
                    return new Slide((ConstraintLayout) view, body, icon, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

/*
 * Binds an included row by looking up its five child views under the given root, which must be a
 * MaterialCardView. The lookups run in a fixed order (body, checkbox, icon, parentLayout, title),
 * and the first one missing ends the chain with an exception. Each view used under two spellings
 * is stored in both fields of its pair, so either field refers to the same object and a change
 * through one shows through the other.
 */
package rows;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.cytatec.utility.pdftool.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * View binding of one option row of the tool settings screens (a MaterialCardView holding
 * R.id.parentLayout with R.id.title, R.id.body, R.id.checkbox and R.id.icon), bound from an
 * included row with {@link #bind(View)}. The Java screens read titleText/checkBox, the Kotlin
 * compress screen title/checkbox: both spellings name the same views.
 */
public final class CardRowBinding {
    public final MaterialCardView root;
    public final MaterialCheckBox checkBox;
    public final MaterialCheckBox checkbox;
    public final TextView description;
    public final ImageView icon;
    /** R.id.parentLayout, the clickable row. */
    public final ConstraintLayout row;
    /** The same row, as CheckedChangeHandler enables it. */
    public final ConstraintLayout layout;
    public final TextView titleText;
    public final TextView title;

    /**
     * Private, so instances come only from bind, which passes every child view only after checking
     * it for null.
     */
    private CardRowBinding(MaterialCardView root, TextView body, MaterialCheckBox checkbox, ImageView icon,
            ConstraintLayout parentLayout, TextView title) {
        this.root = root;
        this.description = body;
        this.checkBox = checkbox;
        this.checkbox = checkbox;
        this.icon = icon;
        this.row = parentLayout;
        this.layout = parentLayout;
        this.titleText = title;
        this.title = title;
    }

    /**
     * id is set before each lookup, so on failure it still holds the id that was not found and the
     * message names that resource.
     */
    public static CardRowBinding bind(View view) {
        int id = R.id.body;
        TextView body = ViewBindings.findChildViewById(view, id);
        if (body != null) {
            id = R.id.checkbox;
            MaterialCheckBox checkbox = ViewBindings.findChildViewById(view, id);
            if (checkbox != null) {
                id = R.id.icon;
                ImageView icon = ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    id = R.id.parentLayout;
                    ConstraintLayout parentLayout = ViewBindings.findChildViewById(view, id);
                    if (parentLayout != null) {
                        id = R.id.title;
                        TextView title = ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            // The root cast is made only after all five children are found; a root
                            // that is not a MaterialCardView throws ClassCastException here.
                            return new CardRowBinding((MaterialCardView) view, body, checkbox, icon, parentLayout, title);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: a row without R.id.icon fails with
        // the resource name of icon, and the later lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

/*
 * Holds either a button or the home fragment in public, mutable fields, depending on which
 * constructor built the instance.
 */
package bindings;

import android.widget.Button;

import com.cytatec.utility.pdftool.HomeFragment;

/**
 * One class in two roles: the view binding of fragment_second (no-arg
 * constructor, the button in {@link #target}) and the home grid's tool navigator handed to
 * ToolListAdapter (constructor with the HomeFragment; DispatchClickListener case 5 navigates from
 * {@link #fragment} by the tapped tool's title).
 */
public final class ToolNavigator {
    /** fragment_second: R.id.button_second. */
    public Button target;
    /** Home grid: the fragment that navigates to the tools. */
    public HomeFragment fragment;

    /**
     * Both fields start null here. Each role fills only its own field, so readers must expect the
     * other one to stay null.
     */
    public ToolNavigator() {
    }

    public ToolNavigator(HomeFragment fragment) {
        this.fragment = fragment;
    }
}

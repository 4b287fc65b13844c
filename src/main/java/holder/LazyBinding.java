/*
 * One class with two constructors that fill different halves. The Lazy constructor hands the lazy
 * to r5.n_2 and leaves every view null. The view constructor passes null to r5.n_2 and sets the
 * views. An instance must be used only in the role its constructor set up.
 */
package holder;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import kotlin.Lazy;

/**
 * One class in two roles: the split screens' view-model lazy (the r5.n_2 wrapper
 * of the Lazy that createViewModelLazy returns) and the view binding of fragment_split_range (its views below; the
 * lazy role leaves them null).
 */
public final class LazyBinding extends r5.n_2 {
    public final ConstraintLayout root;
    public final MaterialButton addPageRange;
    /** R.id.recycler_view */
    public final RecyclerView recyclerView;
    public final MaterialButton splitButton;
    public final MaterialSwitch switchOption;
    public final TextView titleText;

    public LazyBinding(Lazy<?> lazy) {
        super(lazy);
        // Final fields must be assigned in every constructor, so this role sets each view to null
        // explicitly.
        this.root = null;
        this.addPageRange = null;
        this.recyclerView = null;
        this.splitButton = null;
        this.switchOption = null;
        this.titleText = null;
    }

    /** The trailing int is not used. */
    public LazyBinding(ConstraintLayout root, MaterialButton addPageRange, RecyclerView recyclerView,
            MaterialButton splitButton, MaterialSwitch switchOption, TextView titleText, int classId) {
        // The parent gets null here, so an instance built this way holds no lazy.
        super(null);
        this.root = root;
        this.addPageRange = addPageRange;
        this.recyclerView = recyclerView;
        this.splitButton = splitButton;
        this.switchOption = switchOption;
        this.titleText = titleText;
    }
}

/*
 * Holds the organize screen's coordinator root, the page grid and the save button in final fields.
 * The constructor sets them once. It takes exactly these three views and no extra argument.
 */
package bindings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** View binding of fragment_organize_settings: the page grid (R.id.pdfTools) and the save button. */
public final class OrganizeSettingsBinding {
    public final CoordinatorLayout root;
    public final RecyclerView pdfTools;
    public final ExtendedFloatingActionButton savePdf;

    public OrganizeSettingsBinding(CoordinatorLayout root, RecyclerView pdfTools, ExtendedFloatingActionButton savePdf) {
        this.root = root;
        this.pdfTools = pdfTools;
        this.savePdf = savePdf;
    }
}

// Stands for kotlin.Lazy (the view-model lazy of createViewModelLazy, a name of the r5.n_2 stub) and, merged into the
// same name by R8, the view binding of fragment_create_pdf (CreatePdfFragment); the lazy role leaves the views null.
package viewmodel;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.Lazy;

public class LazyViewModel extends r5.n_2 {
    public final CoordinatorLayout root;
    public final FloatingActionButton btnAddImage;
    public final FloatingActionButton btnAddPage;
    public final FloatingActionButton btnAddText;
    public final ExtendedFloatingActionButton btnSave;
    public final RecyclerView pageList;
    /** pageList, as app/pagelist reads it. */
    public final RecyclerView recyclerView;

    public LazyViewModel(Lazy<?> lazy) {
        super(lazy);
        this.root = null;
        this.btnAddImage = null;
        this.btnAddPage = null;
        this.btnAddText = null;
        this.btnSave = null;
        this.pageList = null;
        this.recyclerView = null;
    }

    /** Binding role; the trailing int is R8's merged-class number and is ignored. */
    public LazyViewModel(CoordinatorLayout root, FloatingActionButton btnAddImage, FloatingActionButton btnAddPage,
            FloatingActionButton btnAddText, ExtendedFloatingActionButton btnSave, RecyclerView pageList, int classId) {
        super(null);
        this.root = root;
        this.btnAddImage = btnAddImage;
        this.btnAddPage = btnAddPage;
        this.btnAddText = btnAddText;
        this.btnSave = btnSave;
        this.pageList = pageList;
        this.recyclerView = pageList;
    }
}

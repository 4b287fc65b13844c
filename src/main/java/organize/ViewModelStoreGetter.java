/*
 * Adds nothing to ViewModelLookup: the lazy owner and kind go unchanged to its constructor, which
 * does all the work.
 */
package organize;

import app.signature.ViewModelLookup;

/** ViewModelLookup (store/extras/factory of the back-stack entry, kind % 3) under the name the tool fragments use. */
public final class ViewModelStoreGetter extends ViewModelLookup {
    public ViewModelStoreGetter(kotlin.Lazy lazyOwner, int kind) {
        super(lazyOwner, kind);
    }
}

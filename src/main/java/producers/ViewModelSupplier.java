/*
 * Adds nothing to ViewModelLookup: the lazy owner and kind go unchanged to its constructor, which
 * does all the work.
 */
package producers;

import app.signature.ViewModelLookup;

/** ViewModelLookup (store/extras/factory of the back-stack entry, kind % 3) under the name the tool fragments use. */
public final class ViewModelSupplier extends ViewModelLookup {
    public ViewModelSupplier(kotlin.Lazy lazyOwner, int kind) {
        super(lazyOwner, kind);
    }
}

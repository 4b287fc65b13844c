/*
 * Zero-argument lookup over a lazily resolved BackStackEntry that returns one of three things,
 * chosen by kind modulo three: remainder 0 gives the entry's view model store, 1 its creation
 * extras and 2 its default factory. Kinds 0 through 28 follow that cycle, and callers pass a
 * consecutive triple such as 3, 4, 5, one kind per slot. The lazy owner is read only when invoke
 * runs.
 */
package app.signature;

import app.functions.NullaryFunction;
import app.navigation.BackStackEntry;
import kotlin.jvm.internal.Lambda;

// Supplies the view model store, creation extras or default factory of a lazily resolved back stack entry.
public class ViewModelLookup extends Lambda<Object> implements NullaryFunction {
    /**
     * Must yield a BackStackEntry; any other value fails the cast when invoke runs.
     */
    public final kotlin.Lazy lazyOwner;
    public final int kind;

    public ViewModelLookup(kotlin.Lazy lazyOwner, int kind) {
        super(0);
        this.kind = kind;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        // Example: kind 4 leaves remainder 1 and returns getCreationExtras. Kinds from 29 upward
        // and negative kinds hit default and return defaultFactory, so kind 30 gives the factory
        // rather than the store.
        switch (kind) {
            case 0:
                // The lazy owner is read inside each branch, so the entry is first resolved by the
                // first invoke on any lookup that shares this lazy.
                return ((BackStackEntry) this.lazyOwner.getValue()).getViewModelStore();
            case 1:
                return ((BackStackEntry) this.lazyOwner.getValue()).getCreationExtras();
            case 2:
                // defaultFactory is read as a field, while the store and extras come through
                // getters.
                return ((BackStackEntry) this.lazyOwner.getValue()).defaultFactory;
            case 3:
                return ((BackStackEntry) this.lazyOwner.getValue()).getViewModelStore();
            case 4:
                return ((BackStackEntry) this.lazyOwner.getValue()).getCreationExtras();
            case 5:
                return ((BackStackEntry) this.lazyOwner.getValue()).defaultFactory;
            case 6:
                return ((BackStackEntry) this.lazyOwner.getValue()).getViewModelStore();
            case 7:
                return ((BackStackEntry) this.lazyOwner.getValue()).getCreationExtras();
            case 8:
                return ((BackStackEntry) this.lazyOwner.getValue()).defaultFactory;
            case 9:
                return ((BackStackEntry) this.lazyOwner.getValue()).getViewModelStore();
            case 10:
                return ((BackStackEntry) this.lazyOwner.getValue()).getCreationExtras();
            case 11:
                return ((BackStackEntry) this.lazyOwner.getValue()).defaultFactory;
            case 12:
                return ((BackStackEntry) this.lazyOwner.getValue()).getViewModelStore();
            case 13:
                return ((BackStackEntry) this.lazyOwner.getValue()).getCreationExtras();
            case 14:
                return ((BackStackEntry) this.lazyOwner.getValue()).defaultFactory;
            case 15:
                return ((BackStackEntry) this.lazyOwner.getValue()).getViewModelStore();
            case 16:
                return ((BackStackEntry) this.lazyOwner.getValue()).getCreationExtras();
            case 17:
                return ((BackStackEntry) this.lazyOwner.getValue()).defaultFactory;
            case 18:
                return ((BackStackEntry) this.lazyOwner.getValue()).getViewModelStore();
            case 19:
                return ((BackStackEntry) this.lazyOwner.getValue()).getCreationExtras();
            case 20:
                return ((BackStackEntry) this.lazyOwner.getValue()).defaultFactory;
            case 21:
                return ((BackStackEntry) this.lazyOwner.getValue()).getViewModelStore();
            case 22:
                return ((BackStackEntry) this.lazyOwner.getValue()).getCreationExtras();
            case 23:
                return ((BackStackEntry) this.lazyOwner.getValue()).defaultFactory;
            case 24:
                return ((BackStackEntry) this.lazyOwner.getValue()).getViewModelStore();
            case 25:
                return ((BackStackEntry) this.lazyOwner.getValue()).getCreationExtras();
            case 26:
                return ((BackStackEntry) this.lazyOwner.getValue()).defaultFactory;
            case 27:
                return ((BackStackEntry) this.lazyOwner.getValue()).getViewModelStore();
            case 28:
                return ((BackStackEntry) this.lazyOwner.getValue()).getCreationExtras();
            default:
                return ((BackStackEntry) this.lazyOwner.getValue()).defaultFactory;
        }
    }
}

/*
 * Function0 that fetches one value from a ViewModelOwner held behind a Lazy. The index fixed at
 * construction picks which of three values invoke returns, so one class can fill every slot of a
 * view-model lookup and different lookups differ only in the numbers they are given. invoke
 * resolves the owner through lazy.getValue() on each call, so building a getter does not itself
 * touch the owner.
 */
package app.pdftool.ui;

import app.lifecycle.ViewModelOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier for a lazy view-model lookup that reads one property of the owner held in lazy. index % 3
 * selects the property: 1 the creation extras, 2 the default factory, 0 the ViewModelStore. For
 * example, index 7 gives 7 % 3 = 1, the creation extras. A multiple of 3 from 30 on returns the
 * creation extras.
 */
public final class ViewModelFieldGetter extends Lambda implements Function0 {
    /**
     * Fixed at construction; what matters is its remainder by 3 and, when that remainder is 0,
     * whether it lies between 0 and 27.
     */
    public final int index;
    /**
     * Supplies the ViewModelOwner; under the Lazy contract its value does not change once
     * computed, so every call reads the same owner.
     */
    public final Lazy lazy;

    public ViewModelFieldGetter(Lazy lazy, int index) {
        // Arity 0, because invoke takes no arguments.
        super(0);
        this.index = index;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Every caller hands its getters in index order to createViewModelLazy(store, extras, factory):
        // the second of each triple must give the creation extras and the third the factory.
        if (this.index % 3 == 1) {
            // For example, index 4 gives 4 % 3 = 1, so the creation extras come from here.
            return ((ViewModelOwner) this.lazy.getValue()).defaultViewModelCreationExtras;
        }
        // Index 5 gives 5 % 3 = 2, so the default factory comes from this test.
        if (this.index % 3 == 2) {
            return ((ViewModelOwner) this.lazy.getValue()).getDefaultViewModelProviderFactory();
        }
        // Only indexes with remainder 0, or negative ones, reach the switch. Java's % keeps the
        // sign, so -1 % 3 is -1 and index -1 skips both tests above.
        switch (this.index) {
            case 0:
                // Multiples of 3 from 0 to 27 return the ViewModelStore: index 12, for example,
                // matches case 12.
                return ((ViewModelOwner) this.lazy.getValue()).getViewModelStore();
            case 1:
                return ((ViewModelOwner) this.lazy.getValue()).getDefaultViewModelProviderFactory();
            case 2:
                return ((ViewModelOwner) this.lazy.getValue()).defaultViewModelCreationExtras;
            case 3:
                return ((ViewModelOwner) this.lazy.getValue()).getViewModelStore();
            case 4:
                return ((ViewModelOwner) this.lazy.getValue()).getDefaultViewModelProviderFactory();
            case 5:
                return ((ViewModelOwner) this.lazy.getValue()).defaultViewModelCreationExtras;
            case 6:
                return ((ViewModelOwner) this.lazy.getValue()).getViewModelStore();
            case 7:
                return ((ViewModelOwner) this.lazy.getValue()).getDefaultViewModelProviderFactory();
            case 8:
                return ((ViewModelOwner) this.lazy.getValue()).defaultViewModelCreationExtras;
            case 9:
                return ((ViewModelOwner) this.lazy.getValue()).getViewModelStore();
            case 10:
                return ((ViewModelOwner) this.lazy.getValue()).getDefaultViewModelProviderFactory();
            case 11:
                return ((ViewModelOwner) this.lazy.getValue()).defaultViewModelCreationExtras;
            case 12:
                return ((ViewModelOwner) this.lazy.getValue()).getViewModelStore();
            case 13:
                return ((ViewModelOwner) this.lazy.getValue()).getDefaultViewModelProviderFactory();
            case 14:
                return ((ViewModelOwner) this.lazy.getValue()).defaultViewModelCreationExtras;
            case 15:
                return ((ViewModelOwner) this.lazy.getValue()).getViewModelStore();
            case 16:
                return ((ViewModelOwner) this.lazy.getValue()).getDefaultViewModelProviderFactory();
            case 17:
                return ((ViewModelOwner) this.lazy.getValue()).defaultViewModelCreationExtras;
            case 18:
                return ((ViewModelOwner) this.lazy.getValue()).getViewModelStore();
            case 19:
                return ((ViewModelOwner) this.lazy.getValue()).getDefaultViewModelProviderFactory();
            case 20:
                return ((ViewModelOwner) this.lazy.getValue()).defaultViewModelCreationExtras;
            case 21:
                return ((ViewModelOwner) this.lazy.getValue()).getViewModelStore();
            case 22:
                return ((ViewModelOwner) this.lazy.getValue()).getDefaultViewModelProviderFactory();
            case 23:
                return ((ViewModelOwner) this.lazy.getValue()).defaultViewModelCreationExtras;
            case 24:
                return ((ViewModelOwner) this.lazy.getValue()).getViewModelStore();
            case 25:
                return ((ViewModelOwner) this.lazy.getValue()).getDefaultViewModelProviderFactory();
            case 26:
                return ((ViewModelOwner) this.lazy.getValue()).defaultViewModelCreationExtras;
            case 27:
                return ((ViewModelOwner) this.lazy.getValue()).getViewModelStore();
            case 28:
                return ((ViewModelOwner) this.lazy.getValue()).getDefaultViewModelProviderFactory();
            // Every negative index ends here and returns the creation extras, not the store: -3
            // gives remainder 0 but matches no case, and -2 gives remainder -2.
            default:
                return ((ViewModelOwner) this.lazy.getValue()).defaultViewModelCreationExtras;
        }
    }
}

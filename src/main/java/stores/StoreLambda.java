/*
 * Supplies view-model lookups from an owner that a Lazy resolves on first use. Kind 1 returns the
 * owner's ViewModelStore. Any other kind returns the owner's default creation extras, or empty
 * extras when the owner has no default factory.
 */
package stores;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Store (1) or creation extras (2) of the owner the lazy gives, for CreatePdfFragment's view model. */
public final class StoreLambda extends Lambda implements Function0 {
    public final Lazy owner;
    public final int kind;

    public StoreLambda(Lazy owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The lazy is resolved here, so the owner is produced only when a lookup runs.
        Object value = this.owner.getValue();
        if (this.kind == 1) {
            return ((ViewModelStoreOwner) value).getViewModelStore();
        }
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}

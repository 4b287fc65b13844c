/*
 * A zero-argument supplier whose result depends on mode. Modes 0 and 2 return the stored source
 * unchanged. Mode 1 invokes a nested PagesSupplier stored as source and returns its result as a
 * ViewModelStoreOwner. Mode 3, set by the producer constructor, calls the stored Function0 and
 * returns an empty list if that throws SSLPeerUnverifiedException.
 */
package app.pagelist;

import androidx.lifecycle.ViewModelStoreOwner;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PagesSupplier extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        Object result;
        switch (this.mode) {
            case 0: {
                result = this.source;
                return result;
            }
            case 1: {
                // source must be a PagesSupplier here, or the cast throws ClassCastException.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((PagesSupplier)this.source).invoke();
                return owner;
            }
            case 2: {
                result = this.source;
                return result;
            }
            default: {
                try {
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    result = ((Function0)this.source).invoke();
                } catch (SSLPeerUnverifiedException e) {
                    result = EmptyList.INSTANCE;
                }
                return result;
            }
        }
    }


    public PagesSupplier(Function0 producer) {
        super(0);
        this.mode = 3;
        this.source = producer;
    }


    public PagesSupplier(Object source, int mode) {
        super(0);
        this.mode = mode;
        this.source = source;
    }
    public final int mode;
    public final Object source;
}

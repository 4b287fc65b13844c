/*
 * Stateless no-argument Kotlin function that returns Boolean.FALSE on every call; INSTANCE is the
 * single shared copy, built with arity 0.
 */
package app.home.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseSupplier extends Lambda implements Function0 {
    public static final AlwaysFalseSupplier INSTANCE = new AlwaysFalseSupplier(0);

    public AlwaysFalseSupplier(int arity) {
        super(arity);
    }

    @Override // functions.Function0
    public final Object invoke() {
        return Boolean.FALSE;
    }
}

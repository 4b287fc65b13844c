/*
 * Kotlin function adapter whose delegate is always AlwaysFalseSupplier.INSTANCE. Since equals
 * accepts any ConstantKeyProvider and compares its delegate to that same instance, all instances
 * are equal, and hashCode returns the delegate's hash to match.
 */
package app.home.ui;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class ConstantKeyProvider implements FunctionAdapter {
    @Override // jvm.FunctionAdapter
    public final Function getFunctionDelegate() {
        return AlwaysFalseSupplier.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ConstantKeyProvider)) {
            return false;
        }
        Function delegate = ((FunctionAdapter) other).getFunctionDelegate();
        return AlwaysFalseSupplier.INSTANCE.equals(delegate);
    }

    @Override
    public final int hashCode() {
        return AlwaysFalseSupplier.INSTANCE.hashCode();
    }
}

/*
 * Adapts a single-argument Kotlin function to an Observer: onChanged hands each value straight to
 * the function. Equality and hashing use the wrapped function, so two wrappers around the same
 * function count as one observer.
 */
package app.pdftool.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

/** Observer that forwards each value to a function. */
public final class LambdaWrapper implements Observer, FunctionAdapter {
    public final int kind;
    public final Lambda function;

    public LambdaWrapper(Function1 function, int kind) {
        this.kind = kind;
        this.function = (Lambda) function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object o) {
        Function1 target = (Function1) this.function;
        target.invoke(o);
    }

    @Override
    public final boolean equals(Object other) {
        // Any Observer that is also a FunctionAdapter is compared by its delegate, so the other
        // object need not be a LambdaWrapper.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return this.function.equals(((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}

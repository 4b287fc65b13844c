/*
 * Resolves immediately to the constant original size without suspending, so the continuation is
 * ignored and all instances are equal.
 */
package size;

import kotlin.coroutines.Continuation;

/**
 * A {@link SizeResolver} that always returns {@link Size#ORIGINAL}.
 */
public final class OriginalSizeResolver implements SizeResolver {

    @Override
    public Object size(Continuation continuation) {
        return Size.ORIGINAL;
    }

    @Override
    public boolean equals(Object other) {
        // The second operand is always true, so equality reduces to the type check.
        return this == other || (other instanceof OriginalSizeResolver) && Size.ORIGINAL.equals(Size.ORIGINAL);
    }

    @Override
    public int hashCode() {
        return Size.ORIGINAL.hashCode();
    }
}

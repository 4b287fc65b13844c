/*
 * Contract for computing a Size, possibly suspending through the given continuation.
 */
package size;

import kotlin.coroutines.Continuation;

public interface SizeResolver {

    Object size(Continuation continuation);
}

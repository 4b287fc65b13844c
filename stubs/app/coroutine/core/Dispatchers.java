// kotlinx.coroutines.Dispatchers (kotlinx-coroutines-core), another name of pa.z_2: IO as a field
package app.coroutine.core;

import kotlinx.coroutines.CoroutineDispatcher;

public class Dispatchers extends pa.z_2 {
    public static final CoroutineDispatcher IO = b;
}

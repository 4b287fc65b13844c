// kotlinx.coroutines.Dispatchers (kotlinx-coroutines-core): a = Default, b = IO
package pa;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class z_2 {
    public static final va.d_2 a = new va.d_2(Dispatchers.getDefault());
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}

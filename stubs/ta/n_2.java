// kotlinx.coroutines.internal.MainDispatcherLoader (kotlinx-coroutines-core): a = Dispatchers.getMain()
package ta;

import kotlinx.coroutines.Dispatchers;

public class n_2 {
    public static final qa.c_2 a = new qa.c_2(Dispatchers.getMain());
}

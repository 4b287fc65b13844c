// Stands for kotlinx.coroutines.sync.SemaphoreImpl (internal): a Semaphore with the given permits.
package wa;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

public class h_2 {
    public final Semaphore semaphore;

    public h_2(int permits) {
        this.semaphore = SemaphoreKt.Semaphore(permits, 0);
    }
}

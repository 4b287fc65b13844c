// kotlinx.coroutines.sync.Mutex (kotlinx-coroutines-core): new Mutex() = Mutex(false), the MutexImpl it returns
package app.coroutine.sync;

public class Mutex extends kotlinx.coroutines.sync.MutexImpl {
    public Mutex() { super(false); }
}

// Stands for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection: a = execute.
package i5;

public interface b_2<T> {
    T a();
}

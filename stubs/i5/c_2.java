// Stands for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard: p = runCriticalSection.
package i5;

public interface c_2 {
    Object p(b_2 criticalSection);
}

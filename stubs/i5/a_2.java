// Stands for com.google.android.datatransport.runtime.synchronization.SynchronizationException.
package i5;

public class a_2 extends com.google.android.datatransport.runtime.synchronization.SynchronizationException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}

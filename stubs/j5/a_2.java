// Stands for com.google.android.datatransport.runtime.time.Clock: b = getTime.
package j5;

public interface a_2 {
    long b();
}

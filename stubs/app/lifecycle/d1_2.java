// Stands for androidx.tracing.Trace: a = isEnabled.
package app.lifecycle;

public class d1_2 {
    public static boolean a() {
        return androidx.tracing.Trace.isEnabled();
    }
}

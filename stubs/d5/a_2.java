// Stands for com.google.android.datatransport.runtime.firebase.transport.ClientMetrics: the dropped-event counts
// per log source.
package d5;

import java.util.Map;

public class a_2 {
    public final Map logSourceMetrics;

    public a_2(Map logSourceMetrics) {
        this.logSourceMetrics = logSourceMetrics;
    }
}

// Stands for androidx.core.os.CancellationSignal.OnCancelListener.
package r0;

import androidx.core.os.CancellationSignal;

public interface r_2 extends CancellationSignal.OnCancelListener {
}

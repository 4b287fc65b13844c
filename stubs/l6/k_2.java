// Stands for com.google.android.gms.common.api.ResolvableApiException.
package l6;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public class k_2 extends ResolvableApiException {
    public k_2(Status status) {
        super(status);
    }
}

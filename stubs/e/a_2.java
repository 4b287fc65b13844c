// Stands for androidx.activity.result.ActivityResult (final in the library, so not a subclass): the result that
// f.b_2's StartIntentSenderForResult ids hand to callbacks; n = getResultCode(), p = getData().
package e;

import android.content.Intent;
import androidx.activity.result.ActivityResult;

public class a_2 {
    public final int n;
    public final Intent p;

    public a_2(ActivityResult result) {
        this.n = result.getResultCode();
        this.p = result.getData();
    }

    public int getResultCode() {
        return n;
    }

    public Intent getData() {
        return p;
    }
}

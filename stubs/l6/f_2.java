// Stands for com.google.android.gms.common.api.GoogleApi (its Api argument is an R8-merged class here, so the
// stub only keeps what it is given).
package l6;

import android.content.Context;

public class f_2 {
    public final Context context;
    public final Object api;
    public final b_2 options;
    public final e_2 settings;

    /**
     * Stores its arguments unchecked, whereas GoogleApi rejects a null context, api or settings.
     */
    public f_2(Context context, Object api, b_2 options, e_2 settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}

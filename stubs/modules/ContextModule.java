// Stands for transport-runtime's dagger context module (holds the application context).
package modules;

import android.content.Context;

public class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}

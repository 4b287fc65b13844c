// Stands for transport-runtime's CreationContextFactory (built from a context).
package services;

import android.content.Context;

/**
 * Context only; the library's also takes clocks.
 */
public class ContextComponent {
    public final Context context;

    public ContextComponent(Context context) {
        this.context = context;
    }
}

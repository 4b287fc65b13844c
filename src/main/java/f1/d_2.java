/*
 * Carries a billing manager and a message, and shows the message as a toast using the manager's
 * context when it runs.
 */
package f1;

import android.widget.Toast;

import app.billing.BillingManager;

/** Posted on the main thread by BillingManager.showMessage (kind 5): shows the message as a short toast. */
public final class d_2 implements Runnable {
    public final BillingManager manager;
    public final int kind;
    public final String message;

    public d_2(BillingManager manager, int kind, String message) {
        this.manager = manager;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public void run() {
        // Toast.makeText needs a thread with a Looper, so this Runnable must run on such a thread,
        // such as the main one.
        Toast.makeText(this.manager.context, this.message, Toast.LENGTH_SHORT).show();
    }
}

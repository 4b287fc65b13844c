/*
 * Runnable that makes one upload attempt for a job. It first queues a PdfCallback task on the
 * store. It then checks connectivity: with an active connected network it sends through target.j,
 * and without one it queues a RetryAttemptTask for the next attempt. If an i5.a_2 is thrown, it
 * reschedules directly with attempt plus one. The completion callback runs in every case.
 */
package scheduling.store;

import a5.j_2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.pdftool.ui.PdfCallback;

import com.google.android.gms.internal.ads.fh;

public final class NetworkRetryTask implements Runnable {
    public final fh target;
    public final j_2 jobInfo;
    public final int attempt;
    public final Runnable callback;

    public NetworkRetryTask(final fh target, final j_2 jobInfo, final int attempt, final Runnable callback) {
        this.target = target;
        this.jobInfo = jobInfo;
        this.attempt = attempt;
        this.callback = callback;
    }

    // Sends right away when a network is connected, otherwise reschedules with the next attempt number.
    @Override
    public final void run() {
        final j_2 jobInfo = this.jobInfo;
        final int attempt = this.attempt;
        final Runnable callback = this.callback;
        final fh target = this.target;
        // Read once and then used as the h5.h_2 store for both queued tasks.
        final i5.c_2 taskExecutor = (i5.c_2)target.e;
        try {
            final h5.d_2 eventMetrics = (h5.d_2)target.b;
            ((h5.h_2)taskExecutor).p(new PdfCallback(eventMetrics, 10));
            final Context context = (Context)target.f;
            // The string is the value of Context.CONNECTIVITY_SERVICE.
            final NetworkInfo activeNetworkInfo = ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network, which counts as offline.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                ((h5.h_2)taskExecutor).p(new RetryAttemptTask(target, jobInfo, attempt));
            }
            else {
                // Sends with the current attempt number; the offline path raises it by one in
                // RetryAttemptTask.
                target.j(jobInfo, attempt);
            }
        }
        catch (i5.a_2 ex) {
            ((z6.e_2)target.c).K(jobInfo, attempt + 1, false);
        }
        finally {
            // Runs after a send, a reschedule or a caught i5.a_2. Any other exception still
            // triggers the callback first and is then propagated.
            callback.run();
        }
    }
}

/*
 * Queued task that reschedules a job through target.c's K with the attempt number raised by one;
 * NetworkRetryTask queues it when no network is connected.
 */
package scheduling.store;

import a5.j_2;

import com.google.android.gms.internal.ads.fh;

public final class RetryAttemptTask implements i5.b_2 {
    public final fh target;
    public final j_2 jobInfo;
    public final int attempt;

    public RetryAttemptTask(final fh target, final j_2 jobInfo, final int attempt) {
        this.target = target;
        this.jobInfo = jobInfo;
        this.attempt = attempt;
    }

    @Override
    public final Object a() {
        ((z6.e_2)this.target.c).K(this.jobInfo, this.attempt + 1, false);
        // Returns null because the task yields no result.
        return null;
    }
}

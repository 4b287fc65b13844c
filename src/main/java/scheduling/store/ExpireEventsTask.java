/*
 * Scheduler task for one batch of events. Inside a single database transaction it raises
 * num_attempts for those events, reports per-transport counts of events that reached 16 attempts
 * as dropped, and then deletes them. Afterwards it always records the job's next run time.
 */
package scheduling.store;

import a5.j_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.internal.ads.fh;

public final class ExpireEventsTask implements i5.b_2 {
    public final fh target;
    public final Iterable events;
    public final j_2 jobInfo;
    public final long backoffMillis;

    public ExpireEventsTask(final fh target, final Iterable events, final j_2 jobInfo, final long backoffMillis) {
        this.target = target;
        this.events = events;
        this.jobInfo = jobInfo;
        this.backoffMillis = backoffMillis;
    }

    // Counts an attempt for each event, drops events that reached 16 attempts and stores the next run time.
    @Override
    public final Object a() {
        final fh target = this.target;
        final h5.h_2 eventStore = (h5.h_2)target.b;
        final Iterable events = this.events;
        // With no events the update, report and delete are all skipped, but the next run time
        // below is still stored.
        if (events.iterator().hasNext()) {
            // The IN list comes from h5.h_2.s for the given events; the statement is built by
            // string concatenation, not with bound arguments.
            final String s = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + h5.h_2.s(events);
            final SQLiteDatabase database = eventStore.b();
            // The transaction keeps the increment, the count and the delete together; if any step
            // throws, endTransaction runs without the success flag and nothing is committed.
            database.beginTransaction();
            try {
                database.compileStatement(s).execute();
                // Counting must come before the DELETE below, or the rows being reported would
                // already be gone.
                final Cursor rawQuery = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", (String[])null);
                try {
                    while (rawQuery.moveToNext()) {
                        // Column 0 is the count and column 1 is the transport name; each group is
                        // reported with the reason MAX_RETRIES_REACHED.
                        eventStore.l(rawQuery.getInt(0), d5.c_2.MAX_RETRIES_REACHED, rawQuery.getString(1));
                    }
                }
                finally {
                    rawQuery.close();
                }
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                database.setTransactionSuccessful();
            }
            finally {
                database.endTransaction();
            }
        }
        // Next run time is the clock reading plus backoffMillis; for example, a clock of 1000 and
        // a backoff of 30000 store 31000.
        eventStore.e(new h5.e_2(this.backoffMillis + ((j5.a_2)target.g).b(), this.jobInfo));
        return null;
    }
}

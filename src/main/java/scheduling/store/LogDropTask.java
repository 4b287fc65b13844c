/*
 * Small task object that plays two roles depending on which interface is called. As a database
 * function, apply adds count to the dropped-event total for one log source and reason, inserting
 * the row the first time. As a task, a reads the same two fields as the scheduler target and job,
 * and stores a next run time of clock plus count.
 */
package scheduling.store;

import a5.j_2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.internal.ads.fh;

public final class LogDropTask implements i5.b_2, h5.f_2 {
    public final Object dropped;
    public final Object source;
    public final long count;

    /**
     * The constructor order is count, source, dropped, which differs from the field order.
     */
    public LogDropTask(final long count, final Object source, final Object dropped) {
        this.source = source;
        this.dropped = dropped;
        this.count = count;
    }

    // Adds the dropped count to the row for this log source and reason, inserting the row if missing.
    @Override
    public Object apply(final Object o) {
        // This array holds the two bind values, log source and reason code, for the existence
        // check.
        final String[] array = new String[2];
        final String s = array[0] = (String)this.source;
        final d5.c_2 eventDropReason = (d5.c_2)this.dropped;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)o;
        final int code = eventDropReason.n;
        array[1] = Integer.toString(code);
        // A row for this source and reason pair only needs to be found, not read.
        final Cursor rawQuery = sqLiteDatabase.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", array);
        boolean b;
        try {
            // The cursor is closed in finally even if getCount throws.
            b = (rawQuery.getCount() > 0);
        }
        finally {
            rawQuery.close();
        }
        final long count = this.count;
        if (!b) {
            final ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", s);
            contentValues.put("reason", Integer.valueOf(code));
            contentValues.put("events_dropped_count", Long.valueOf(count));
            // On first insert the row starts at count. If later calls find the row, they add to
            // it, so 3 then 5 gives 8.
            sqLiteDatabase.insert("log_event_dropped", (String)null, contentValues);
        }
        else {
            // The count is concatenated into the SQL as a long, while source and reason stay as
            // bound arguments.
            sqLiteDatabase.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count + " WHERE log_source = ? AND reason = ?", new String[] { s, Integer.toString(code) });
        }
        return null;
    }

    @Override
    public Object a() {
        final Object source = this.source;
        final Object dropped = this.dropped;
        final long count = this.count;
        // In this role, source must be the fh target and dropped the job info; otherwise the casts
        // throw.
        final fh target = (fh)source;
        final j_2 jobInfo = (j_2)dropped;
        final h5.d_2 eventMetrics = (h5.d_2)target.b;
        final long n = ((j5.a_2)target.g).b();
        final h5.h_2 eventStore = (h5.h_2)eventMetrics;
        // Here count acts as a delay added to the current clock reading, not as a number of
        // events.
        eventStore.e(new h5.e_2(n + count, jobInfo));
        return null;
    }
}

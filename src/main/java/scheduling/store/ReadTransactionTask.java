/*
 * Database task for one job, with kind choosing the body. Kind 0 answers, inside a transaction,
 * whether any stored event belongs to the job's context. Every other kind hands an f1.e_2 built
 * from the store, the number 3 and the job to the store's e method, and returns what e returns.
 */
package scheduling.store;

import a5.j_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.internal.ads.fh;

public final class ReadTransactionTask implements i5.b_2 {
    // Selects which of the task bodies sharing this class runs.
    public final int kind;
    public final fh target;
    public final j_2 jobInfo;

    public ReadTransactionTask(final fh target, final j_2 jobInfo, final int kind) {
        this.kind = kind;
        this.target = target;
        this.jobInfo = jobInfo;
    }

    @Override
    public final Object a() {
        // Only 0 runs the existence check; any other kind takes the default branch.
        switch (this.kind) {
            default: {
                final j_2 jobInfo = this.jobInfo;
                final h5.h_2 eventStore = (h5.h_2)this.target.b;
                return eventStore.e(new f1.e_2(eventStore, 3, jobInfo));
            }
            case 0: {
                final j_2 jobInfo2 = this.jobInfo;
                final h5.h_2 eventStore2 = (h5.h_2)this.target.b;
                final SQLiteDatabase database = eventStore2.b();
                database.beginTransaction();
                try {
                    // Looks up the context row id for this job; null means the job has no context
                    // yet.
                    final Long contextId = h5.h_2.d(database, jobInfo2);
                    Boolean value;
                    if (contextId == null) {
                        // A job without a context cannot have events, so the answer is false
                        // without running a query.
                        value = false;
                    }
                    else {
                        // LIMIT 1 is enough because only the presence of a row matters.
                        final Cursor rawQuery = eventStore2.b().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{ contextId.toString() });
                        try {
                            // moveToNext is true exactly when at least one event row exists.
                            value = rawQuery.moveToNext();
                        }
                        finally {
                            rawQuery.close();
                        }
                    }
                    // Marked successful before returning, so the finally block's endTransaction
                    // commits rather than rolls back.
                    database.setTransactionSuccessful();
                    return value;
                }
                finally {
                    database.endTransaction();
                }
            }
        }
    }
}

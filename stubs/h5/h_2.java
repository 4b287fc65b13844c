// Stands for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore: b = getDb,
// v = tryWithCursor, p = clock (field) and runCriticalSection (method), y = config (d = eventCleanUpAge),
// l = recordLogEventDropped, e = inTransaction, s = toIdList, d = getTransportContextId.
package h5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.Iterator;

public class h_2 implements d_2, i5.c_2 {
    public final SQLiteOpenHelper helper;
    public final j5.a_2 p;
    public final Config y;

    public h_2(SQLiteOpenHelper helper, j5.a_2 clock, Config config) {
        this.helper = helper;
        this.p = clock;
        this.y = config;
    }

    /** EventStoreConfig: d = getEventCleanUpAge. */
    public static class Config {
        public final long d;

        public Config(long eventCleanUpAge) {
            this.d = eventCleanUpAge;
        }
    }

    /**
     * Opens the writable database in one call, without the library's retry while the database is
     * locked.
     */
    public SQLiteDatabase b() {
        return helper.getWritableDatabase();
    }

    public static Object v(Cursor cursor, f_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public Object e(f_2 function) {
        SQLiteDatabase db = b();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Object p(i5.b_2 criticalSection) {
        SQLiteDatabase db = b();
        db.beginTransaction();
        try {
            Object result = criticalSection.a();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public void l(int count, d5.c_2 reason, String logSource) {
        e(new scheduling.store.LogDropTask(count, logSource, reason));
    }

    public static String s(Iterable events) {
        StringBuilder ids = new StringBuilder("(");
        Iterator iterator = events.iterator();
        while (iterator.hasNext()) {
            ids.append(((PersistedEvent) iterator.next()).getId());
            if (iterator.hasNext()) {
                ids.append(',');
            }
        }
        return ids.append(')').toString();
    }

    public static Long d(SQLiteDatabase db, a5.j_2 transportContext) {
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?",
                new String[]{transportContext.getBackendName(),
                        String.valueOf(PriorityMapping.toInt(transportContext.getPriority()))},
                null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }
}

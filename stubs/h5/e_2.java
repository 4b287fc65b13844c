// Stands for SQLiteEventStore's recordNextCallTime lambda (transport-runtime): stores next_request_ms for a context.
package h5;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.util.PriorityMapping;

public class e_2 implements f_2 {
    public final long timestampMs;
    public final a5.j_2 transportContext;

    public e_2(long timestampMs, a5.j_2 transportContext) {
        this.timestampMs = timestampMs;
        this.transportContext = transportContext;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", timestampMs);
        String[] args = {transportContext.getBackendName(),
                String.valueOf(PriorityMapping.toInt(transportContext.getPriority()))};
        if (db.update("transport_contexts", values, "backend_name = ? and priority = ?", args) < 1) {
            values.put("backend_name", args[0]);
            values.put("priority", Integer.valueOf(args[1]));
            db.insert("transport_contexts", null, values);
        }
        return null;
    }
}

// Stands for SQLiteEventStore's cursor lambda of loadClientMetrics (kind 3 of an R8-merged class): reads
// (log_source, reason, events_dropped_count) rows into the map and returns the metrics.
package f5;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class a_2 implements h5.f_2 {
    public final Object store;
    public final Map map;
    public final Object builder;
    public final int kind;

    public a_2(Object store, Map map, Object builder, int kind) {
        this.store = store;
        this.map = map;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            List counts = (List) map.get(logSource);
            if (counts == null) {
                counts = new ArrayList();
                map.put(logSource, counts);
            }
            // Rows become long[] reason-count pairs, while the library builds LogEventDropped
            // entries plus window and global metrics.
            counts.add(new long[]{cursor.getInt(1), cursor.getLong(2)});
        }
        return new d5.a_2(map);
    }
}

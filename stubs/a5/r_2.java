// Stands for SQLiteEventStore's loadActiveContexts lambda (kind 9 of an R8-merged class): the transport contexts
// that have stored rows.
package a5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;

public class r_2 implements h5.f_2 {
    public final int kind;

    public r_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = ((SQLiteDatabase) input).rawQuery("SELECT distinct backend_name, priority FROM transport_contexts", new String[0]);
        ArrayList contexts = new ArrayList();
        try {
            while (cursor.moveToNext()) {
                // Contexts are built without extras, which SQLiteEventStore also restores.
                contexts.add(TransportContext.builder().setBackendName(cursor.getString(0))
                        .setPriority(PriorityMapping.valueOf(cursor.getInt(1))).build());
            }
        } finally {
            cursor.close();
        }
        return contexts;
    }
}

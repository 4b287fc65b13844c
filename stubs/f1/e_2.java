// Stands for SQLiteEventStore's loadBatch lambda (kind 3 of an R8-merged class); the batch loading itself is not
// part of the copied code.
package f1;

public class e_2 implements h5.f_2 {
    public final Object store;
    public final int kind;
    public final Object transportContext;

    public e_2(Object store, int kind, Object transportContext) {
        this.store = store;
        this.kind = kind;
        this.transportContext = transportContext;
    }

    @Override
    public Object apply(Object db) {
        // Always throws UnsupportedOperationException, where the library's lambda returns the
        // loaded events.
        throw new UnsupportedOperationException("SQLiteEventStore.loadBatch");
    }
}

// Stands for SQLiteEventStore.Function (transport-runtime): apply.
package h5;

public interface f_2 {
    Object apply(Object input);
}

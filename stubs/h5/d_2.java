// Stands for com.google.android.datatransport.runtime.scheduling.persistence.EventStore.
package h5;

public interface d_2 {
}

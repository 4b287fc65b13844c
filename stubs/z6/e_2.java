// Stands for com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler: K = schedule.
package z6;

public interface e_2 {
    void K(a5.j_2 transportContext, int attempt, boolean force);
}

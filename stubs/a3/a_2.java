// Stands for androidx.work.impl.utils.taskexecutor.TaskExecutor.
package a3;

/**
 * Declares no methods, unlike WorkManager's TaskExecutor.
 */
public interface a_2 {
}

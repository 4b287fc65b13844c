// Stands for com.google.android.gms.tasks.TaskCompletionSource (another shrunk name of the j7.g_2 stub).
package tasks;

public class TaskSource extends j7.g_2 {
}

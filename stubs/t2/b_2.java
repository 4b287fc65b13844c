// Stands for androidx.work.impl.constraints.WorkConstraintsCallback (work-runtime is not on the class path, so
// the WorkManager stubs of t2/c_2.java stand alone).
package t2;

/**
 * Declares no callbacks, unlike WorkConstraintsCallback.
 */
public interface b_2 {
}

// Stands for androidx.work.impl.constraints.ConstraintListener.
package u2;

public interface b_2 {
}

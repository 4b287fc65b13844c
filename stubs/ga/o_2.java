// Stands for kotlin.jvm.internal.Ref.ObjectRef (final, so a copy of its one field).
package ga;

public class o_2 {
    public Object element;
}

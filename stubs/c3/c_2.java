// Stands for coil.ComponentRegistry (field type only, in pipeline/continuation).
package c3;

public class c_2 {
    public final coil.ComponentRegistry registry;

    public c_2(coil.ComponentRegistry registry) {
        this.registry = registry;
    }
}

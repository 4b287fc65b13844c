// Stands for coil.EventListener (field type only, in pipeline/continuation).
package c3;

public interface b_2 extends coil.EventListener {
}

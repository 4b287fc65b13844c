// Stands for coil.size.Dimension (sealed: size.Pixels and size.Undefined).
package app.lifecycle;

public abstract class Dimension {
}

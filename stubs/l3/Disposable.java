// Stands for coil.request.Disposable.
package l3;

public interface Disposable {
}

// Stands for kotlin.coroutines.Continuation (another shrunk name of the x9.d_2 stub).
package app.imageload;

public interface Continuation extends x9.d_2 {
}

// Stands for coil.decode.ImageSource.Metadata (another shrunk name of the xa.n_2 stub).
package app.lifecycle;

public abstract class r0_2 extends xa.n_2 {
}

// Stands for coil.decode.ImageSource.Metadata (what ImageSource.getMetadata returns).
package xa;

public abstract class n_2 {
}

// Stands for okio.FileSystem: a = FileSystem.SYSTEM, l(path) = source(path).
package kb;

import java.io.IOException;

public class m_2 {
    public static final s_2 a = new s_2(okio.FileSystem.SYSTEM);

    public final okio.FileSystem fileSystem;

    public m_2(okio.FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    public f0_2 l(v_2 file) {
        try {
            // Wraps okio's own source in an n_2.
            return new n_2(fileSystem.source(file.path));
        } catch (IOException e) {
            throw g_2.<RuntimeException>sneaky(e);
        }
    }
}

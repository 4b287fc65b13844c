// Stands for okio's JvmSystemFileSystem (FileSystem.SYSTEM); see kb.m_2.
package kb;

public class s_2 extends m_2 {
    public s_2(okio.FileSystem fileSystem) {
        super(fileSystem);
    }
}

// Stands for okio.ByteString: c() = size(), h(i) = getByte(i).
package kb;

public class j_2 {
    public final okio.ByteString bytes;

    public j_2(okio.ByteString bytes) {
        this.bytes = bytes;
    }

    public int c() {
        return bytes.size();
    }

    public byte h(int i) {
        return bytes.getByte(i);
    }
}

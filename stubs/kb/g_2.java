// Stands for okio.Buffer (final in okio, so wrapped): p = size(), G = writeInt, D = writeAll.
package kb;

public class g_2 {
    public final okio.Buffer buffer;
    /**
     * Only G and D update this, so other writes to buffer leave it stale. okio's size() is never
     * stale.
     */
    public long p;

    public g_2() {
        this(new okio.Buffer());
    }

    public g_2(okio.Buffer buffer) {
        this.buffer = buffer;
        this.p = buffer.size();
    }

    public g_2 G(int i) {
        buffer.writeInt(i);
        p = buffer.size();
        return this;
    }

    public long D(g_2 source) {
        try {
            long n = buffer.writeAll(source.buffer);
            p = buffer.size();
            source.p = 0;
            return n;
        } catch (java.io.IOException e) {
            throw g_2.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}

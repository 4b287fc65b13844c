// Stands for okio.Okio (b(source) = buffer(source)).
package app.lifecycle;

public class za_2 {
    public static kb.z_2 b(okio.Source source) {
        return new kb.z_2(okio.Okio.buffer(source));
    }
}

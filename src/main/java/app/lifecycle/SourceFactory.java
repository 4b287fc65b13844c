package app.lifecycle;

public abstract class SourceFactory {

    /**
     * source must be a kotlin.jvm.internal.Lambda, or the cast throws ClassCastException. The result starts at
     * u9.h_2.b.
     */
    public static u9.b_2 fromSource(fa.a_2 source) {
        u9.h_2 initialValue = u9.h_2.b;
        u9.i result = new u9.i();
        result.n = (kotlin.jvm.internal.Lambda) source;
        result.p = initialValue;
        return result;
    }
}

/*
 * A one-argument lambda that takes a compression options object, appends an s9.b_2 constraint
 * built from the stored level to its list a, and returns u9.h_2.c.
 */
package app.billing;

public final class CompressBlock extends kotlin.jvm.internal.Lambda<Object> implements fa.l_2 {
    public final int level;

    public CompressBlock(int level) {
        super(1);
        this.level = level;
    }

    // Adds a constraint built from the level to the compression options.
    @Override
    public final Object g(Object obj) {
        s9.a_2 compression = (s9.a_2) obj;
        ga.i.f(compression, "$this$compress");
        s9.b_2 constraint = new s9.b_2(this.level);
        compression.a.add(constraint);
        return u9.h_2.c;
    }
}

package app.dortatra;

/**
 * Lazy accessor over viewModelLazy. Kinds 0, 3 and 6 return c(), kinds 1, 4 and 7 return b(), and
 * 2, 5 and any other kind return I.
 */
public final class WatermarkViewModelLazy extends kotlin.jvm.internal.Lambda<Object> implements fa.a_2 {

    public final int kind;

    public final kotlin.Lazy viewModelLazy;

    public WatermarkViewModelLazy(kotlin.Lazy viewModelLazy, int kind) {
        super(0);
        this.kind = kind;
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                return ((k1.g_2) viewModelLazy.getValue()).c();
            case 1:
                return ((k1.g_2) viewModelLazy.getValue()).b();
            case 2:
                return ((k1.g_2) viewModelLazy.getValue()).I;
            case 3:
                return ((k1.g_2) viewModelLazy.getValue()).c();
            case 4:
                return ((k1.g_2) viewModelLazy.getValue()).b();
            case 5:
                return ((k1.g_2) viewModelLazy.getValue()).I;
            case 6:
                return ((k1.g_2) viewModelLazy.getValue()).c();
            case 7:
                return ((k1.g_2) viewModelLazy.getValue()).b();
            default:
                return ((k1.g_2) viewModelLazy.getValue()).I;
        }
    }
}

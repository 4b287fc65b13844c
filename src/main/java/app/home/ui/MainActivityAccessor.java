/*
 * Zero-argument supplier that forwards to one of three MainActivity methods chosen by kind and
 * returns the result unchanged as an Object.
 */
package app.home.ui;

import com.cytatec.utility.pdftool.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainActivityAccessor extends Lambda implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public MainActivityAccessor(MainActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Kinds 0 and 3 call a(), 1 and 4 call c(), and 2 or any other value, such as 9, calls
        // b().
        switch (this.kind) {
            case 0:
                return activity.a();
            case 1:
                return activity.c();
            case 2:
                return activity.b();
            case 3:
                return activity.a();
            case 4:
                return activity.c();
            default:
                return activity.b();
        }
    }
}

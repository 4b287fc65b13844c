// Stands for coil.Coil (Coil 2, shrunk name): a(context) = Coil.imageLoader(context).
package c3;

import android.content.Context;

import coil.Coil;

public final class a_2 {
    private a_2() {
    }

    public static app.imageload.j_2 a(Context context) {
        return new app.imageload.j_2(Coil.imageLoader(context));
    }
}

// Stands for coil.request.ImageRequest.Builder (Coil 2, shrunk name): c = data, d = target, a() = build();
// k/l/m (the builder's resolved lifecycle/size/scale, reset by data()/target()) are ignored.
package l3;

import android.content.Context;

import coil.request.ImageRequest;
import coil.target.Target;

public final class i {
    public final Context context;
    public Object c;
    public Target d;
    public Object k;
    public Object l;
    public Object m;

    public i(Context context) {
        this.context = context;
    }

    public ImageRequest a() {
        return new ImageRequest.Builder(context).data(c).target(d).build();
    }
}

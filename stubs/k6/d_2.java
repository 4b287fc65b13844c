// Stands for com.google.android.gms.common.Feature: n = getName(), b() = getVersion().
package k6;

import com.google.android.gms.common.Feature;

public class d_2 extends Feature {
    public final String n;

    public d_2(String name, long version) {
        super(name, version);
        this.n = name;
    }

    public long b() {
        return getVersion();
    }
}

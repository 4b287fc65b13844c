// Stands for com.google.android.gms.internal.base.zav (gms feature constants): d = the module install features.
package a7;

public class d_2 {
    public static final k6.d_2[] d = {new k6.d_2("module_install", 1L)};
}

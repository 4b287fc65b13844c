// Stands for androidx.navigation.NavOptionsBuilder's fields (anim builder a, popUpTo id d, inclusive e): only
// PdfActionLambda's unreachable merged case 2 names it, so this only lets that case compile.
package k1;

public abstract class a0_2 {
    public com.google.android.gms.internal.ads.y1_2 a;
    public int d;
    public boolean e;
}

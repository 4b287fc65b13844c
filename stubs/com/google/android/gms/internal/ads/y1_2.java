// Stands for androidx.navigation.AnimBuilder's enter/exit fields (R8 put it under an ads name): only
// PdfActionLambda's unreachable merged case 2 names it, so this only lets that case compile.
package com.google.android.gms.internal.ads;

public abstract class y1_2 {
    public int a;
    public int b;
}

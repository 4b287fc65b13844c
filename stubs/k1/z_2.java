// Stands for androidx.navigation.NavOptions: only PdfActionLambda's unreachable merged case 3 names it.
package k1;

public abstract class z_2 {
}

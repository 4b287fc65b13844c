// Stands for NavController.NavControllerNavigatorState (inner class of navigation-runtime; h = its controller):
// only PdfActionLambda's unreachable merged case 3 names it.
package k1;

public abstract class i {
    public x_2 h;
}

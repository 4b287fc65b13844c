// Stands for androidx.fragment.app.Fragment (another shrunk name of the f1.w_2 stub).
package fragments;

public class FragmentBase extends f1.w_2 {
}

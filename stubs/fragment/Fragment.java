// Stands for androidx.fragment.app.Fragment (another shrunk name of the f1.w_2 stub).
package fragment;

public class Fragment extends f1.w_2 {
}

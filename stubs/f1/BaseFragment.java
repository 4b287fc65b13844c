// Stands for androidx.fragment.app.Fragment (another shrunk name of the f1.w_2 stub).
package f1;

public class BaseFragment extends f1.w_2 {
}

// Stands for androidx.fragment.app.Fragment (another name of the f1.w_2 stub, through fragment.Fragment, because
// ImageSettingsNavigation holds a HostFragment subclass as a fragment.Fragment).
package fragment;

public class HostFragment extends fragment.Fragment {
}

// Stands for com.google.android.material.bottomsheet.BottomSheetDialogFragment (another name of the q7.f_2 stub).
package sheet;

public class BaseFragment extends q7.f_2 {
}

// Stands for androidx.appcompat.app.AppCompatDialog where it is only the declared type of a local holding the bottom
// sheet dialog; an interface so that the q7.e_2 stub (a real BottomSheetDialog) is one.
package h;

import android.view.View;

public interface a0_2 {
    <T extends View> T findViewById(int id);
}

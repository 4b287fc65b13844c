// Stands for androidx.appcompat.app.AppCompatActivity. The app's activity base names extend it in one chain
// (h.g_2 <- host.HostActivity <- base.AppActivity <- MainActivity),
// so MainActivity is an instance of every name the fragments cast requireActivity() to.
package h;

import androidx.appcompat.app.AppCompatActivity;

public class g_2 extends AppCompatActivity {
}

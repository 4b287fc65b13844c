// Stands for androidx.appcompat.widget.AppCompatEditText (the view that receives IME content).
package n;

import android.content.Context;

public class t_2 extends androidx.appcompat.widget.AppCompatEditText {
    public t_2(Context context) {
        super(context);
    }
}

// Stands for androidx.appcompat.app.AlertDialog.Builder.
package alertbuilder;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AlertBuilder extends AlertDialog.Builder {
    public AlertBuilder(Context context) {
        super(context);
    }
}

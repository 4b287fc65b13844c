// Stands for androidx.core.view.accessibility.AccessibilityViewCommand (d(view) = perform without its arguments).
package m0;

import android.view.View;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface d_2 extends AccessibilityViewCommand {
    boolean d(View view);

    @Override
    default boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return d(view);
    }
}

// Stands for androidx.core.view.MenuProvider.
package options;

import androidx.core.view.MenuProvider;

public interface OptionsMenuProvider extends MenuProvider {
}

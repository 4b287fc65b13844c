// Stands for androidx.navigation.NavControllerViewModel (internal): the view model holding the back stack entries' stores.
package nav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Holds no per-entry stores, so clearing it clears nothing, unlike NavControllerViewModel.
 */
class NavStoreHolder : ViewModel() {
    companion object {
        @JvmField val FACTORY: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = NavStoreHolder() as T
        }
    }
}

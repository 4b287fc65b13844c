// Stands for androidx.navigation.NavHostController; its private state that NavHostFragment's copy touches
// (host, listener, store, graph stack, saved back stacks) is held here as plain fields.
package nav

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider

class NavControllerHolder(context: Context) : NavHostController(context) {
    var host: LifecycleOwner? = null
    /**
     * Ignores every event, whereas NavController's observer moves its back stack entries to the
     * host's lifecycle state.
     */
    val listener: LifecycleObserver = LifecycleEventObserver { _, _ -> }
    var store: NavStoreHolder? = null
    val graphStack = ArrayDeque<Any>()
    var navigatorState: Bundle? = null
    var backStack: Array<Parcelable>? = null
    val backStackMap = mutableMapOf<String, ArrayDeque<NavBackStackEntryState>>()
    val idToStack = mutableMapOf<Int, String?>()
    var deepLinkHandled = false
    val graphLazy: Lazy<NavInflater> = lazy { NavInflater(context, navigatorProvider) }
    val navigators: NavigatorProvider get() = navigatorProvider
}

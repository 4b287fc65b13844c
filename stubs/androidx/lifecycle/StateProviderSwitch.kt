// Stands for NavHostFragment's SavedStateRegistry.SavedStateProvider lambdas: kind 4 the controller's state,
// kind 5 the graph id.
package androidx.lifecycle

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry

class StateProviderSwitch(val payload: Any, val kind: Int) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = when (kind) {
        4 -> (payload as NavController).saveState() ?: Bundle()
        else -> Bundle().apply {
            val graphId = (payload as NavHostFragment).graphIdField
            if (graphId != 0) putInt("android-support-nav:fragment:graphId", graphId)
        }
    }
}

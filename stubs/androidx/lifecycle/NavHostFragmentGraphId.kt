// Stands for NavHostFragment's private graphId field (not reachable from outside the class).
package androidx.lifecycle

import androidx.navigation.fragment.NavHostFragment
import java.util.WeakHashMap

/**
 * Only the setter below fills this map, so a graph NavHostFragment sets itself reads back as 0
 * here.
 */
private val graphIds = WeakHashMap<NavHostFragment, Int>()

var NavHostFragment.graphIdField: Int
    get() = graphIds[this] ?: 0
    set(value) {
        graphIds[this] = value
    }

// Stands for coil.util.requestManager (internal View extension): one ViewTargetRequestManager per view.
package p3

import android.view.View
import app.imageload.AnimationHost
import java.util.WeakHashMap

/**
 * Uses a weak map here, whereas Coil keeps each manager in a tag on the view.
 */
private val managers = WeakHashMap<View, AnimationHost>()

fun requestManager(view: View): AnimationHost = synchronized(managers) { managers.getOrPut(view) { AnimationHost(view) } }

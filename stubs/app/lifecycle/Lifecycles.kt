// Stands for coil.util.Lifecycles (internal): Lifecycle.awaitStarted, whose copy is LifecycleWaiter.
package app.lifecycle

import androidx.lifecycle.Lifecycle

suspend fun Lifecycle.awaitStarted() = LifecycleWaiter.awaitStarted(this)

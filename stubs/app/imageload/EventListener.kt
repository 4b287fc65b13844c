// Stands for coil.EventListener (NONE).
package app.imageload

interface EventListener {
    companion object {
        @JvmField val NONE: EventListener = object : EventListener {}
    }
}

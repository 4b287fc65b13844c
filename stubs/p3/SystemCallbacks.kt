// Stands for coil.util.SystemCallbacks (internal): holds the image loader it reports memory events to.
package p3

/**
 * Registers no memory or network callbacks, unlike Coil's.
 */
class SystemCallbacks(val imageLoader: Any)

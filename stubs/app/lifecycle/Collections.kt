// Stands for coil.util.Collections (internal): toImmutableList.
package app.lifecycle

fun <T> List<T>.toImmutableList(): List<T> = java.util.Collections.unmodifiableList(ArrayList(this))

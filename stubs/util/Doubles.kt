// Stands for coil.util's toSafeInt (internal): a Double clamped into Int.
package util

object Doubles {
    fun toIntSafe(value: Double): Int = value.coerceIn(Int.MIN_VALUE.toDouble(), Int.MAX_VALUE.toDouble()).toInt()
}

// Stands for coil.request.RequestDelegate (internal): assertActive, start, complete.
package l3

interface RequestDelegate {
    fun assertActive() {}

    fun start() {}

    fun complete() {}
}

/*
 * NONE is exposed to Java as a static field and refers to the singleton itself.
 */
package app.options

/**
 * "No operation running" state shared by the page-numbers, cleanup and watermark view models
 * (also named status.OperationDone and pdf.cleanup.OperationDone); NONE is the same object.
 */
object OperationDone {
    @JvmField
    val NONE: OperationDone = this
}

/*
 * Adapts a Kotlin lambda to a View click listener, and the private kind records which public
 * constructor was used.
 */
package app.dialog

class ClickDispatcher private constructor(private val kind: Int, private val target: Any) : android.view.View.OnClickListener {
    constructor(action: kotlin.jvm.functions.Function0<kotlin.Unit>) : this(1, action)

    constructor(toggle: kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) : this(0, toggle)

    override fun onClick(view: android.view.View?) {
        when (kind) {
            0 -> {
                // Kind 0 expects the clicked view to be a CheckBox, and it passes the box's
                // checked state after the click to the callback.
                val checked = (view as android.widget.CheckBox).isChecked
                @Suppress("UNCHECKED_CAST")
                (target as kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>).invoke(checked)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as kotlin.jvm.functions.Function0<kotlin.Unit>).invoke()
            }
        }
    }
}

package app.content

import android.view.View
import com.cytatec.utility.pdftool.merge.MergeSettingsFragment
import com.cytatec.utility.pdftool.splitpdf.SplitRangeFragment
import com.cytatec.utility.pdftool.splitpdf.SplitSettingsFragment
import com.google.android.material.chip.Chip
import kotlin.jvm.internal.Ref

/**
 * kind selects the owner's type; an owner that does not match its kind fails the cast with
 * ClassCastException.
 */
class CheckedChangeHandler(val owner: Any, val kind: Int) :
    android.widget.CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: android.widget.CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val f = owner as MergeSettingsFragment
                f.isEncrypted = isChecked
                val b = f.binding
                // The text input row is shown only while encryption is checked.
                b!!.textInputLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            1 -> {
                val f = owner as SplitRangeFragment
                f.getViewModel().isOptionChecked = isChecked
            }
            2 -> {
                val f = owner as SplitSettingsFragment
                val b = f.binding
                // The two option rows and the button are enabled in opposite states.
                b?.menu1?.layout?.isEnabled = !isChecked
                b?.menu2?.layout?.isEnabled = !isChecked
                b?.splitPdf?.isEnabled = isChecked
            }
            3 -> {
                val ch = owner as Chip
                val l: android.widget.CompoundButton.OnCheckedChangeListener? = null // Chip keeps this listener private
                l?.onCheckedChanged(button, isChecked)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val selectedColor = owner as Ref.IntRef
                // Only a checked button stores its Int tag; unchecking leaves the last selection
                // in place.
                if (isChecked) selectedColor.element = button.tag as Int
            }
        }
    }
}

/*
 * Routes a compound button's checked-state change to the action chosen by kind, casting owner to
 * the type that kind expects. A wrong owner type throws ClassCastException. Kind 0 sets encryption
 * on merge settings and shows its text input. Kind 1 stores the choice on the split range view
 * model. Kind 2 switches split settings controls. Any other kind except 3 records the button's tag
 * in an int holder.
 */
package app.content

import android.view.View
import com.cytatec.utility.pdftool.merge.MergeSettingsFragment
import com.cytatec.utility.pdftool.splitpdf.SplitRangeFragment
import com.cytatec.utility.pdftool.splitpdf.SplitSettingsFragment
import com.google.android.material.chip.Chip
import kotlin.jvm.internal.Ref

class CheckedChangeHandler(val owner: Any, val kind: Int) :
    android.widget.CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: android.widget.CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val fragment = owner as MergeSettingsFragment
                fragment.isEncrypted = isChecked
                val binding = fragment.binding
                // The binding must be non-null here, while kind 2 simply skips a null binding.
                binding!!.textInputLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            1 -> {
                val fragment = owner as SplitRangeFragment
                fragment.getViewModel().isOptionChecked = isChecked
            }
            2 -> {
                val fragment = owner as SplitSettingsFragment
                val binding = fragment.binding
                // The two option rows and the button are enabled in opposite states.
                binding?.menu1?.layout?.isEnabled = !isChecked
                binding?.menu2?.layout?.isEnabled = !isChecked
                binding?.splitPdf?.isEnabled = isChecked
            }
            3 -> {
                val chip = owner as Chip
                val listener: android.widget.CompoundButton.OnCheckedChangeListener? = null // Chip keeps this listener private
                listener?.onCheckedChanged(button, isChecked)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val selectedColor = owner as Ref.IntRef
                // Unchecking leaves the last value in place, so in a group the most recently
                // checked button's tag wins. The tag must be an Int, or the cast throws.
                if (isChecked) selectedColor.element = button.tag as Int
            }
        }
    }
}

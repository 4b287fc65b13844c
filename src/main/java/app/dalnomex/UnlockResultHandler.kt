/*
 * Receives activity results for the unlock screen and turns them into view-model actions, with the
 * behaviour chosen by the kind given at construction. Kind 0 handles a save destination: it writes
 * the unlocked file held in the UnlockSaved state to the chosen Uri and then resets the state to
 * UnlockIdle. Any other kind treats the result as a picked input file and loads it in the view
 * model's scope.
 */
package app.dalnomex

import androidx.lifecycle.viewModelScope
import com.cytatec.utility.pdftool.R
import com.cytatec.utility.pdftool.dalnomex.DalnoMexFragment
import kotlinx.coroutines.launch

class UnlockResultHandler(
    private val fragment: DalnoMexFragment,
    private val kind: Int
) : e.b_2<Any?> {

    override fun g(result: Any?) {
        when (kind) {
            0 -> {
                val uri = result as android.net.Uri?
                if (uri != null) {
                    if (fragment.getViewModel().state.value is UnlockSaved) {
                        val file = (fragment.getViewModel().state.value as UnlockSaved).file
                        fragment.getViewModel().save(file, uri, fragment.requireContext())
                        android.widget.Toast.makeText(fragment.requireContext(), R.string.pdf_unlocked_success, android.widget.Toast.LENGTH_SHORT).show()
                    }
                }
                // This reset also runs when the picker is cancelled and the Uri is null, so one
                // saved state leads to at most one save.
                fragment.getViewModel().state.value = UnlockIdle
            }

            else -> {
                val uri = result as android.net.Uri?
                if (uri != null) {
                    val viewModel = fragment.getViewModel()
                    val context = fragment.requireContext()
                    viewModel.viewModelScope.launch {
                        viewModel.loadFile(context, uri)
                    }
                }
            }
        }
    }
}

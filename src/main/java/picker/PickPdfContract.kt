/*
 * Activity-result contract: it builds an ACTION_OPEN_DOCUMENT intent limited to openable items of
 * mimeType and maps the reply back to a Uri.
 */
package picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** Opens one document of the given MIME type (launched with Unit); the result is its Uri or null. */
class PickPdfContract(private val mimeType: String) : ActivityResultContract<Unit, Uri?>() {
    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(mimeType)

    /**
     * Any result code other than RESULT_OK, or a reply with no intent or no data, gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}

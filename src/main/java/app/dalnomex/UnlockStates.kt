/*
 * Value types with no logic. Idle is a singleton, a success carries the unlocked file through the
 * base Success, and a wrong password carries its message.
 */
package app.dalnomex

import android.net.Uri
import com.cytatec.utility.pdftool.dalnomex.DalnoMexStatus
import java.io.File

// States of the unlock view model (ToolStateHolder).

object UnlockIdle : DalnoMexStatus()

class UnlockSaved(file: File) : DalnoMexStatus.Success(file)

class UnlockIncorrectPassword(@JvmField val message: String) : DalnoMexStatus()

/** PdfCleanupViewModel.copyState after the result was copied to uri (UriJobCoroutine kind 13). */
class CleanupFileCopied(@JvmField val uri: Uri)

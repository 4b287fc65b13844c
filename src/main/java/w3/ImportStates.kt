/*
 * Import outcomes: the copied file's URI, or a failure message.
 */
package w3

import android.net.Uri

class ImportFileCopied(@JvmField val uri: Uri)

class ImportFailed(@JvmField val message: String)

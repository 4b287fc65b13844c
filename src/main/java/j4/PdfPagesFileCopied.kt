package j4

import android.net.Uri

/** The protected PDF was copied to uri. */
class PdfPagesFileCopied(@JvmField val uri: Uri)

package f4

import android.net.Uri

/** The organized PDF was copied to uri. */
class PageListFileCopied(@JvmField val uri: Uri)

package app.protect

import java.io.File

// States runOnboardingTask kind 2 posts to PdfCacheHolder.state (the live protect job posts
// ProtectPdfStatus.Success instead).

/** The PDF was encrypted into file. */
class ProtectEncrypted(@JvmField val file: File)

/** Encryption failed with message. */
class ProtectFailed(@JvmField val message: String)

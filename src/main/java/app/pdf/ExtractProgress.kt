package app.pdf

/** PDF-to-text progress, 0..1. */
class ExtractProgress(@JvmField val progress: Float)

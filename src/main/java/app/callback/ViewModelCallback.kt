/*
 * Float-taking function object whose invoke ignores the progress and returns Unit, whatever target
 * or kind it holds.
 */
package app.callback

/**
 * Progress callback of a page render (runOnboardingTask kind 1). Kind 10: the PDF→JPG view model
 * (PdfCleanupViewModel), which keeps no progress value, so the progress is not stored.
 */
class ViewModelCallback(@JvmField val target: Any, @JvmField val kind: Int) : (Float) -> Unit {
    override fun invoke(progress: Float) {
    }
}

// Stands for coil.request.NullRequestData (R8 merged a Disposable that is already done into it, kind 1).
package l3

class NullRequestData(val kind: Int) : Disposable {
    companion object {
        @JvmField val INSTANCE = NullRequestData(0)
    }
}

/*
 * Three plain holders that callers tell apart by type; OperationIdle is a single shared instance
 * with no fields.
 */
package o4

// State of opening a document (UriJobCoroutine's open kinds).

class OperationRunning(@JvmField val progress: Float)

object OperationIdle

class OperationFailed(@JvmField val message: String)

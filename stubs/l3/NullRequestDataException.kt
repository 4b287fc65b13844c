// Stands for coil.request.NullRequestDataException.
package l3

class NullRequestDataException(message: String) : RuntimeException(message)

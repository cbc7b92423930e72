package sdk

/** An error reported by a web dialog. */
class DialogError(message: String?) : Exception(message)

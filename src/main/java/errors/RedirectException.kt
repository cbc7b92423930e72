package errors

/** Thrown when a redirect URL can't be opened; [code] tells the cause apart. */
class RedirectException(message: String, @JvmField val code: Int) : Exception(message)

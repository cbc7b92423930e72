package exceptions

/** Thrown when JSON parses but lacks a value that the model requires. */
class ModelValidationException(message: String, cause: Throwable?) : RuntimeException(message, cause)

package errors

/** Thrown when a descriptor does not fit the format it is read for. */
class FormatException(message: String) : IllegalArgumentException(message)

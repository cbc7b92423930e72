package checkouterrors

/** A checkout step failed. */
class CheckoutFailure(
    message: String,
    cause: Throwable?,
) : RuntimeException(message, cause)

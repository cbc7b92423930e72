package failures

/** Reports a failure's message to [onError]. */
class FailureReporter(
    @JvmField val onError: (String) -> Unit,
)

package completion

/** The future callback under the name that the bridge uses: the same type as futures.ResultCallback. */
typealias Callback = futures.ResultCallback<Any?>

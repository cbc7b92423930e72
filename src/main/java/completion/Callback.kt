package completion

/** A callback told of a success with its value, or of a failure. */
interface Callback {
    fun onSuccess(value: Any?)

    fun onFailure(t: Throwable)
}

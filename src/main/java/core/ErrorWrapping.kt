package core

import android.util.Log

/** Turns a host-call failure into the three-element error reply of a Pigeon channel. */
object ErrorWrapping {
    @JvmStatic
    fun wrapError(exception: Throwable): ArrayList<Any?> =
        arrayListOf(
            exception.toString(),
            exception.javaClass.simpleName,
            "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception),
        )
}

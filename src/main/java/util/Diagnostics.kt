/*
 * checkArgument throws IllegalArgumentException and checkState throws IllegalStateException when
 * the expression is false; the second checkArgument overload adds a message. logError forwards to
 * Log.e.
 */
package util

import android.util.Log

object Diagnostics {

    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }

    @JvmStatic
    fun checkArgument(message: String, expression: Boolean) {
        if (!expression) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }

    @JvmStatic
    fun logError(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}

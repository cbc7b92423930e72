package util

import android.util.Log

object Diagnostics {

    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }

    @JvmStatic
    fun logError(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}

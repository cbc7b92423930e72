package mediautil

import android.util.Log

object DebugUtils {
    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }

    fun logWarning(tag: String, message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }
}

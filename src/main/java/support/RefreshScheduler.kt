/*
 * Both lateinit fields must be set before schedule or cancel is called; otherwise those calls
 * throw. schedule removes any pending post of refreshTask first, so at most one post is waiting.
 */
package support

import android.os.Handler
import android.util.Log
import concurrent.RefreshTask

/** Runs the token refresh task on [handler], after a delay; cancelled while the app is in the background. */
class RefreshScheduler {

    lateinit var handler: Handler
    lateinit var refreshTask: RefreshTask

    fun schedule(delayMs: Long) {
        cancel()
        handler.postDelayed(refreshTask, delayMs)
    }

    fun cancel() {
        handler.removeCallbacks(refreshTask)
    }

    class Logger(private val tag: String) {

        fun debug(message: String) {
            Log.d(tag, message)
        }
    }

    companion object {
        /**
         * Five minutes in milliseconds: 5 × 60 × 1000 = 300000.
         */
        const val REFRESH_DELAY_MS = 5 * 60 * 1000L

        @JvmField
        val LOGGER = Logger("TokenRefresher")
    }
}

/*
 * handleThrowable only logs a warning, and a null throwable is ignored.
 */
package util

import android.util.Log

object Utils {
    /** Records a throwable that the SDK caught instead of letting it crash the host. */
    fun handleThrowable(t: Throwable?) {
        if (t != null) Log.w("Utils", "Handled throwable", t)
    }
}

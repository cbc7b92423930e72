/*
 * The field is volatile, so every thread sees the latest context; it is null until set.
 */
package sdk

import android.content.Context

/** Process-wide SDK core: the application context the SDK was started with. */
object SdkCore {
    @Volatile
    var instance: Context? = null
}

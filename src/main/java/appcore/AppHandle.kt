/*
 * Ties an app name to its context. ensureActive throws IllegalStateException once deleted has been
 * set.
 */
package appcore

import android.content.Context

/** An app instance by its name; once deleted it may not be used. */
class AppHandle(@JvmField val context: Context, @JvmField val name: String) {

    @JvmField
    var deleted = false

    fun ensureActive() {
        check(!deleted) { "App $name was deleted" }
    }
}

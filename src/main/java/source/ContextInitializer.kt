/*
 * Implementations do their setup in initialize, using the given context.
 */
package source

import android.content.Context

/** A component that is set up with the application context. */
interface ContextInitializer {
    fun initialize(context: Context)
}

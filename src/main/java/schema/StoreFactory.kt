/*
 * get casts the provided value to Context, which throws ClassCastException for anything else, and
 * resolves a fixed database name to a File.
 */
package schema

import android.content.Context
import javax.inject.Provider

/** Provides the database file of the event store. */
class StoreFactory(private val context: Provider<*>) : Provider<Any?> {

    override fun get(): Any? = (context.get() as Context).getDatabasePath("com.google.android.datatransport.events")
}

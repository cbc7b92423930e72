/*
 * A provider that fetches the Context again on every get and returns one of its values, chosen by
 * kind.
 */
package factories

import android.content.Context
import javax.inject.Provider

/** From a Context provider: kind 0 gives the application context, kind 1 the package name. */
class IndexedFactory(private val context: Provider<*>, private val kind: Int) : Provider<Any?> {

    override fun get(): Any? {
        val ctx = context.get() as Context
        // Any kind other than 0 gives the package name.
        return if (kind == 0) ctx.applicationContext else ctx.packageName
    }
}

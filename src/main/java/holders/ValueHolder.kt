/*
 * Every get returns the same value, and kind does not affect it.
 */
package holders

import javax.inject.Provider

/** Provides the value it was given. */
class ValueHolder(private val value: Any?, @JvmField val kind: Int) : Provider<Any?> {

    override fun get(): Any? = value
}

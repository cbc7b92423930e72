/*
 * Each get calls first and then second anew and returns their values as a Kotlin Pair.
 */
package service

import javax.inject.Provider

/** Provides the pair of what [first] and [second] provide: kind 12 the backend registry, 27 the event store. */
class BinaryFactory(@JvmField val kind: Int, private val first: Provider<*>, private val second: Provider<*>) : Provider<Any?> {

    override fun get(): Any? = Pair(first.get(), second.get())
}

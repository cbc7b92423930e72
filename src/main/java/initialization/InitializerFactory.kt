/*
 * Each get calls all four providers anew, in the order executor, store, uploader, guard, and
 * returns their values as a list.
 */
package initialization

import javax.inject.Provider

/** Provides the initializer, made of what its four providers give. */
class InitializerFactory(executor: Provider<*>, store: Provider<*>, uploader: Provider<*>, guard: Provider<*>) :
    Provider<Any?> {

    private val parts = listOf(executor, store, uploader, guard)

    override fun get(): Any? = parts.map { it.get() }
}

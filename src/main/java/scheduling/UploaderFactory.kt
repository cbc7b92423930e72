/*
 * Each get reads both providers and the clock afresh and returns the three values as a list, in
 * that order.
 */
package scheduling

import javax.inject.Provider
import service.Clock

/** Provides the uploader, made of the context, the event store and the clock. */
class UploaderFactory(private val context: Provider<*>, private val store: Provider<*>, private val clock: Clock) :
    Provider<Any?> {

    override fun get(): Any? = listOf(context.get(), store.get(), clock.get())
}

/*
 * Keeps the seven providers in constructor order; each get calls every one anew and returns their
 * values as a list in that order.
 */
package uploads

import javax.inject.Provider

/** Provides the upload task, made of what its seven providers give. */
class UploadFactory(
    context: Provider<*>, registry: Provider<*>, store: Provider<*>, uploader: Provider<*>,
    executor: Provider<*>, guard: Provider<*>, clientHealth: Provider<*>, @JvmField val kind: Int,
) : Provider<Any?> {

    private val parts = listOf(context, registry, store, uploader, executor, guard, clientHealth)

    override fun get(): Any? = parts.map { it.get() }
}

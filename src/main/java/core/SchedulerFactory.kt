package core

import javax.inject.Provider

/** Provides the scheduler, made of what its five providers give. */
class SchedulerFactory(
    executor: Provider<*>, registry: Provider<*>, uploader: Provider<*>, store: Provider<*>, guard: Provider<*>,
) : Provider<Any?> {

    private val parts = listOf(executor, registry, uploader, store, guard)

    override fun get(): Any? = parts.map { it.get() }
}

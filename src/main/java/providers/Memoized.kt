/*
 * Wraps a javax.inject Provider so that its value is fetched once and then reused.
 */
package providers

import javax.inject.Provider

/** A provider that asks [source] once and then gives the same value every time. */
class Memoized private constructor(private val source: Provider<*>) : Provider<Any?> {

    @Volatile
    private var done = false
    private var value: Any? = null

    override fun get(): Any? {
        // Double-checked locking: done is volatile and set after value, so a thread that sees done
        // as true also sees value. The lock limits source.get() to one call, even when it returns
        // null.
        if (!done) {
            synchronized(this) {
                if (!done) {
                    value = source.get()
                    done = true
                }
            }
        }
        return value
    }

    companion object {
        @JvmStatic
        fun of(source: Provider<*>): Provider<Any?> = source as? Memoized ?: Memoized(source)
    }
}

/*
 * Implementations may throw UnsupportedEncodingException from appendQueryParam, which the Throws
 * annotation declares for Java callers.
 */
package service

import java.io.UnsupportedEncodingException

/** Receives the parameters of an event, one key and value at a time. */
interface EventListener {

    @Throws(UnsupportedEncodingException::class)
    fun appendQueryParam(key: String?, value: String)
}

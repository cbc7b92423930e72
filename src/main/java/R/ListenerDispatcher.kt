/*
 * Adapts one Consumer to three behaviours picked by type: 0 forwards to a wrapped Consumer, 1
 * reports to a ReplyCallback, and any other value sends a typeface result to every listener queued
 * under a string key in FontRequestWorker's shared pending map.
 */
package R

import androidx.core.util.Consumer

import fontrequest.FontRequestWorker
import fontrequest.TypefaceResult

import messaging.ReplyCallback

class ListenerDispatcher<T>(@JvmField var target: Any?, @JvmField val type: Int) : Consumer<T> {
    /**
     * Leaves target null with type 0, so accept throws until target is assigned.
     */
    constructor() : this(null, 0)

    override fun accept(result: T) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = target as Consumer<Any?>? ?: throw NullPointerException("Listener is not set.")
                listener.accept(result)
            }
            // A null result becomes a TypefaceResult built with -3.
            1 -> (target as ReplyCallback).onTypefaceResult(result as TypefaceResult? ?: TypefaceResult(-3))
            else -> {
                val typefaceResult = result as TypefaceResult?
                var synchronizedWeakListeners: List<Consumer<Any?>>? = null
                synchronized(FontRequestWorker.LOCK) {
                    val v = FontRequestWorker.PENDING_REPLIES.get(target as String) as ArrayList<*>?
                    if (v == null) return
                    // Removing the key under LOCK lets only one dispatcher take the queued list;
                    // if no list is stored, accept returns without calling anyone.
                    FontRequestWorker.PENDING_REPLIES.remove(target as String)
                    @Suppress("UNCHECKED_CAST")
                    synchronizedWeakListeners = v as List<Consumer<Any?>>
                }
                // Listeners run after the lock is released.
                for (i in synchronizedWeakListeners!!.indices) {
                    synchronizedWeakListeners!![i].accept(typefaceResult)
                }
            }
        }
    }
}

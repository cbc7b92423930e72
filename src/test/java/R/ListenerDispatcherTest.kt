/*
 * Tests three modes of ListenerDispatcher, each chosen by the constructor used. A settable
 * forwarding target throws until it is set. A typeface callback mode turns a null result into an
 * error result. A pending-reply mode hands one result to every consumer queued under a key and
 * then drops that key.
 */
package R

import androidx.core.util.Consumer
import fontrequest.FontRequestWorker
import fontrequest.TypefaceResult
import messaging.ReplyCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test

class ListenerDispatcherTest {
    @Test
    fun settableListenerForwardsOnlyOnceSet() {
        val dispatcher = ListenerDispatcher<String>()
        // Accepting before a target is set must throw with exactly this message rather than drop
        // the value.
        val message = runCatching { dispatcher.accept("x") }.exceptionOrNull()!!.message
        assertEquals("Listener is not set.", message)
        val got = ArrayList<Any?>()
        dispatcher.target = Consumer<Any?> { got.add(it) }
        dispatcher.accept("x")
        assertEquals(listOf("x"), got)
    }

    @Test
    fun typefaceReplyReplacesNullWithLoadError() {
        var got: TypefaceResult? = null
        val callback = object : ReplyCallback {
            override fun reply(reply: Any?) {}

            override fun onTypefaceResult(result: TypefaceResult) {
                got = result
            }
        }
        // The null is not passed through; the callback is expected to get a TypefaceResult whose
        // result is -3.
        ListenerDispatcher<TypefaceResult?>(callback, 1).accept(null)
        assertEquals(-3, got!!.result)
    }

    @Test
    fun pendingRepliesFanOutOnceAndAreRemoved() {
        val got = ArrayList<TypefaceResult?>()
        // Two consumers queued under "f" stand for two waiting requests for the same font.
        FontRequestWorker.PENDING_REPLIES["f"] = arrayListOf(Consumer { got.add(it) }, Consumer { got.add(it) })
        val dispatcher = ListenerDispatcher<TypefaceResult?>("f", 2)
        val result = TypefaceResult(0)
        dispatcher.accept(result)
        // The second accept finds nothing under "f", so got stays at two entries instead of
        // growing to four.
        dispatcher.accept(result)
        assertEquals(2, got.size)
        assertSame(result, got[1])
        assertFalse(FontRequestWorker.PENDING_REPLIES.containsKey("f"))
    }
}

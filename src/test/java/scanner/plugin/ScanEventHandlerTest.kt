/*
 * Checks ScanEventHandler three ways: listen and cancel calls arriving through a DartMessenger, a
 * MobileScanner whose listener count and token reach new listeners, and events buffered in primary
 * before anyone listens. Sink stores whatever reaches a listener in events, and call() builds the
 * envelope sent from Dart.
 */
package scanner.plugin

import android.os.Looper
import channels.ForwardingSink
import codec.MessageCodec
import io.flutter.embedding.engine.dart.DartMessenger
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tokens.CountListener
import tokens.MobileScanner
import tokens.TokenResult

@RunWith(RobolectricTestRunner::class)
class ScanEventHandlerTest {
    private val events = ArrayList<Any?>()

    private inner class Sink : ForwardingSink() {
        override fun success(event: Any?) { events.add(event) }
    }

    private fun call(method: String) = ByteBuffer.wrap("{\"method\":\"$method\"}".toByteArray())

    /** The README example's path: the Dart side listens, the plug-in posts, the event arrives. */
    @Test
    fun postedEventsReachTheDartListenerUntilItCancels() {
        val name = "dev.steenbakker.mobile_scanner/scanner/event"
        val messenger = DartMessenger()
        val handler = ScanEventHandler(messenger)
        messenger.setDartHandler(name) { event, _ -> events.add(MessageCodec.INSTANCE.decodeEnvelope(event)) }
        messenger.handleMessageFromDart(name, call("listen"), null)
        handler.postEvent(mapOf("name" to "barcode"))
        // Delivery goes through the main looper, so Robolectric must idle it before the posted
        // event reaches events.
        shadowOf(Looper.getMainLooper()).idle()
        messenger.handleMessageFromDart(name, call("cancel"), null)
        handler.postEvent(mapOf("name" to "late"))
        shadowOf(Looper.getMainLooper()).idle()
        // late was posted after cancel, so only barcode arrives.
        assertEquals(listOf(mapOf("name" to "barcode")), events)
    }

    @Test
    fun scannerListenersAreCountedWithSubscribersAndGetTheToken() {
        val counts = ArrayList<Int>()
        val scanner = MobileScanner(object : CountListener { override fun onCountChanged(count: Int) { counts.add(count) } })
        scanner.streamListeners.add("earlier")
        scanner.subscribers.add("subscriber")
        val handler = ScanEventHandler(scanner)
        handler.onCancel(null)
        handler.onListen(null, Sink())
        scanner.tokenResult = TokenResult("abc")
        handler.onListen(null, Sink())
        handler.onCancel(null)
        // The early cancel reports no count. Then each listen adds to the earlier listener and the
        // subscriber, giving 3 and then 4, and the final cancel returns to 3.
        assertEquals(listOf(3, 4, 3), counts)
        // Only the listen made after tokenResult was set receives the token.
        assertEquals(listOf(mapOf("token" to "abc")), events)
    }

    @Test
    fun bufferedEventsAreReplayedOnce() {
        val handler = ScanEventHandler()
        @Suppress("UNCHECKED_CAST")
        (handler.primary as ArrayList<Map<*, *>>).addAll(listOf(mapOf("a" to 1), mapOf("b" to 2)))
        handler.onListen(null, Sink())
        handler.onListen(null, Sink())
        assertEquals(listOf(mapOf("a" to 1), mapOf("b" to 2)), events)
        // Replay happens once: the second listen gets nothing and the buffer ends empty.
        assertTrue((handler.primary as List<*>).isEmpty())
    }
}

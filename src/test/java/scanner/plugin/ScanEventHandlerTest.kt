package scanner.plugin

import channels.ForwardingSink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tokens.CountListener
import tokens.MobileScanner
import tokens.TokenResult

@RunWith(RobolectricTestRunner::class)
class ScanEventHandlerTest {
    private val events = ArrayList<Any?>()

    private inner class Sink : ForwardingSink() {
        override fun success(event: Any?) { events.add(event) }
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
        assertEquals(listOf(3, 4, 3), counts)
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
        assertTrue((handler.primary as List<*>).isEmpty())
    }
}

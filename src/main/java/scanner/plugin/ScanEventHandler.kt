/*
 * Bridges scanner events to a ForwardingSink. The constructor fixes kind and what primary and
 * secondary hold: a scanner and its listener, a sink and the event channel, or a pending-event
 * list and a sink. Kind 0 raises the scanner's listener count in onListen. onCancel lowers it only
 * while secondary still holds that listener.
 */
package scanner.plugin

import app.plugin.dispatch.MessageTask

import android.os.Handler
import android.os.Looper

import channels.EventStreamChannel
import channels.ForwardingSink

import messaging.EventSink
import messaging.Messenger
import messaging.StreamHandler

import tokens.MobileScanner

/**
 * Stream handler whose behaviour [kind] selects:
 * 0 registers listeners on a [MobileScanner], 1 serves the scanner event channel,
 * 2 buffers events until a receiver attaches.
 */
class ScanEventHandler : StreamHandler {
    val kind: Int
    var primary: Any? = null
    var secondary: Any? = null

    constructor(binaryMessenger: Messenger) {
        kind = 1
        // Registering this handler on the channel routes the channel's listen and cancel calls
        // into the kind 1 branches.
        val channel = EventStreamChannel(binaryMessenger, "dev.steenbakker.mobile_scanner/scanner/event")
        secondary = channel
        channel.setListener(this)
    }

    constructor(scanner: MobileScanner) {
        kind = 0
        primary = scanner
    }

    constructor() {
        kind = 2
        primary = ArrayList<Map<*, *>>()
    }

    override fun onListen(arguments: Any?, eventReceiver: EventSink) {
        when (kind) {
            0 -> {
                val sink = eventReceiver as ForwardingSink
                val listener = SinkListener(sink)
                secondary = listener
                val scanner = primary as MobileScanner
                val listeners = scanner.streamListeners
                listeners.add(listener)
                val size = scanner.subscribers.size
                // The count reported is stream listeners plus subscribers. For example, two
                // listeners and one subscriber report 3.
                val total = listeners.size + size
                scanner.listenerCount.onCountChanged(total)
                // A token the scanner already holds is sent at once, so a late listener still
                // receives it.
                if (scanner.hasToken()) {
                    val tokenResult = scanner.tokenResult
                    val map = HashMap<String, Any?>()
                    map["token"] = tokenResult.token
                    sink.success(map)
                }
            }
            1 -> primary = eventReceiver as ForwardingSink
            else -> {
                @Suppress("UNCHECKED_CAST")
                val events = primary as ArrayList<Map<*, *>>
                for (event in events) {
                    (eventReceiver as ForwardingSink).success(event)
                }
                // Buffered events are replayed in arrival order, then cleared so a later listen
                // does not resend them.
                events.clear()
                secondary = eventReceiver as ForwardingSink
            }
        }
    }

    override fun onCancel(arguments: Any?) {
        when (kind) {
            0 -> {
                // A cancel with no prior listen, or a second cancel, finds null and leaves the
                // count unchanged.
                val listener = secondary as SinkListener?
                if (listener != null) {
                    val scanner = primary as MobileScanner
                    val listeners = scanner.streamListeners
                    listeners.remove(listener)
                    val size = scanner.subscribers.size
                    val total = listeners.size + size
                    scanner.listenerCount.onCountChanged(total)
                    secondary = null
                }
            }
            1 -> primary = null
            else -> secondary = null
        }
    }

    fun postEvent(map: Map<String?, Any?>) {
        // The map is sent through a MessageTask posted to the main looper, so delivery happens on
        // the main thread rather than the caller's.
        Handler(Looper.getMainLooper()).post(MessageTask(0, this, map))
    }
}

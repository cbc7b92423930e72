package scanner.plugin

import sinks.ForwardingSink

/** A stream listener of the scanner: events for it go to its [sink]. */
class SinkListener(@JvmField val sink: ForwardingSink) {
    fun onEvent(event: Any?) {
        sink.success(event)
    }
}

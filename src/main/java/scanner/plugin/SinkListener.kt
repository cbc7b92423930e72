package scanner.plugin

import channels.ForwardingSink

/** A stream listener of the scanner, with the sink its events go to. */
class SinkListener(@JvmField val sink: ForwardingSink)

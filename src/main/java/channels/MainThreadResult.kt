package channels

import channel.MethodResult

/** A method result to be answered on the main thread. */
class MainThreadResult(@JvmField val result: MethodResult)

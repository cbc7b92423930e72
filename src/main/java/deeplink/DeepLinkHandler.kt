package deeplink

import channel.MethodResult
import linkerrors.LinkError

/** Delivers deep-link results to [resultSink], keeping them pending while there is none. */
class DeepLinkHandler {
    @JvmField
    var pendingResult: Any? = null

    @JvmField
    var pendingError: LinkError? = null

    @JvmField
    var resultSink: MethodResult? = null
}

package messaging

import fontrequest.TypefaceResult

/** Receives the answer to a channel message, or the result of a font request. */
interface ReplyCallback {
    fun reply(reply: Any?) {}

    fun onTypefaceResult(result: TypefaceResult) {}
}

/*
 * Holds two plain ArrayLists and the latest TokenResult, which starts with no token. hasToken
 * checks whether that result's token is non-null, so replacing tokenResult changes the answer.
 */
package tokens

/** Keeps the stream listeners, the subscribers and the latest token of the plug-in. */
class MobileScanner(@JvmField val listenerCount: CountListener) {
    @JvmField
    val streamListeners: MutableCollection<Any?> = ArrayList()

    @JvmField
    val subscribers: MutableCollection<Any?> = ArrayList()

    @JvmField
    var tokenResult = TokenResult(null)

    fun hasToken(): Boolean = tokenResult.token != null
}

class TokenResult(@JvmField val token: String?)

/** Told the number of listeners whenever it changes. */
interface CountListener {
    fun onCountChanged(count: Int)
}

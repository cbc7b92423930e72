/*
 * send only appends to the public list, so its order is call order and duplicates are kept.
 */
package wechatpay

/** Emits values to their receiver, keeping those sent in order. */
class ResultChannel<T> {
    @JvmField
    val sent = ArrayList<T>()

    fun send(value: T) {
        sent.add(value)
    }
}

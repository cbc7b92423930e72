/*
 * Holds the component's entered code, null until it is written.
 */
package blik

/** Input data of the BLIK component. */
class BlikInputData {
    @JvmField
    var blikCode: String? = null
}

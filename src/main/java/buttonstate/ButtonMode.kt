/*
 * The two roles a component's submit button can take.
 */
package buttonstate

/** What a component's button does: take the input, or confirm the payment. */
enum class ButtonMode {
    INPUT,
    CONFIRMATION,
}

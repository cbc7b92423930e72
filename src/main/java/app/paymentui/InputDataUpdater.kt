/*
 * Writes the held g6.d_2 value into the input data it is given: R6.a_2.b for kind 0, and g6.b_2.a
 * otherwise.
 */
package app.paymentui

import kotlin.jvm.internal.Lambda

class InputDataUpdater(
    val value: g6.d_2,
    // Selects which input data type is updated.
    val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(inputData: Any?) {
        when (kind) {
            0 -> (inputData as R6.a_2).b = value
            1 -> (inputData as g6.b_2).a = value
            else -> (inputData as g6.b_2).a = value
        }
    }
}

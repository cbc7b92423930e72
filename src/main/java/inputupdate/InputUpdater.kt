/*
 * A lambda passed to updateInputData that turns the edited text into a string and writes it to the
 * field that kind picks.
 */
package inputupdate

import android.text.Editable
import card.CardInputData
import formdelegate.FormInputData
import inputdelegate.InputData

/** An input-data update that writes the edited text: kind 5 a form, 27 a card number, 28 an input. */
class InputUpdater(
    @JvmField val text: Editable?,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(inputData: Any?) {
        // A null Editable writes null.
        val value = text?.toString()
        // The when has no else, so any other kind leaves the input data unchanged.
        when (kind) {
            5 -> (inputData as FormInputData).text = value
            27 -> (inputData as CardInputData).cardNumber = value
            28 -> (inputData as InputData).value = value
        }
    }
}

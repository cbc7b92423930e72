/*
 * invoke acts only for kind 20: it copies the BLIK view's edit text into blikCode, or null when
 * the text is absent; other kinds do nothing.
 */
package updates

import blik.BlikInputData
import blik.BlikView

/** An input-data update that reads a view; kind 20 copies the BLIK view's code into the input data. */
class ViewUpdate(
    @JvmField val view: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(inputData: Any?) {
        when (kind) {
            20 -> (inputData as BlikInputData).blikCode = (view as BlikView).binding.editText?.text?.toString()
        }
    }
}

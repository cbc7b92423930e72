/*
 * The update changes the held object itself; inputData is never replaced.
 */
package inputdelegate

/** Keeps a component's input data and applies updates to it. */
open class DefaultInputDelegate(
    @JvmField val inputData: Any?,
) {
    fun updateInputData(update: (Any?) -> Unit) {
        update(inputData)
    }
}

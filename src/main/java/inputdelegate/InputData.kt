/*
 * Holds a single input's text, which is null until an update sets it.
 */
package inputdelegate

/** Input data of a single text input. */
class InputData {
    @JvmField
    var value: String? = null
}

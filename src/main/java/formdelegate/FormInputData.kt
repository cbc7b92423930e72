/*
 * Holds the form's single text value, which is null until an update writes it.
 */
package formdelegate

/** Input data of a form with one text field. */
class FormInputData {
    @JvmField
    var text: String? = null
}

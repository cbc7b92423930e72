/*
 * FieldStatus is sealed, so a when over it is covered by ValidResult and ErrorResult; only
 * ErrorResult carries a message resource.
 */
package validator

/** The outcome of checking one field: the value that was checked and its status. */
class ValidationResult(
    val value: String,
    val status: FieldStatus,
)

/** Whether a checked field is valid, and if not, which message to show. */
sealed interface FieldStatus

object ValidResult : FieldStatus

class ErrorResult(
    val errorMessageResId: Int,
    val isValidationTriggered: Boolean,
) : FieldStatus

/*
 * Same two constants as FieldValidationStatus, but a separate type with its own table in
 * ValidationStatusMapper.
 */
package checkout.validation;

public enum ValidationStatus {
    VALID,
    INVALID,
}

/*
 * Two-valued validation outcome, VALID or INVALID; ValidationStatusMapper turns its ordinals into
 * switch cases.
 */
package checkout.validation;

public enum FieldValidationStatus {
    VALID,
    INVALID,
}

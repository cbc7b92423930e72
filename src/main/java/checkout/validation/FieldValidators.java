/*
 * Contract for three validators, for the card number, expiry date and CVC, each turning one input
 * string into a ValidationResult.
 */
package checkout.validation;

import validator.ValidationResult;

public interface FieldValidators {

    ValidationResult createNumberValidator(String cardNumber);

    ValidationResult createDateValidator(String expiryDate);

    ValidationResult createCvcValidator(String cvc);
}

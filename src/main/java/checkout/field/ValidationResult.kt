package checkout.field

typealias ValidationResult = validator.ValidationResult

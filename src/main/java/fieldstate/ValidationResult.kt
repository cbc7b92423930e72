package fieldstate

typealias ValidationResult = validator.ValidationResult

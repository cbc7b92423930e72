package checkout.field

typealias ErrorResult = validator.ErrorResult

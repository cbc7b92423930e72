package checkout.field

typealias ValidResult = validator.ValidResult

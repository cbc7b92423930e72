package fieldstate

typealias ErrorResult = validator.ErrorResult

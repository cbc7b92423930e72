package fieldstate

typealias ValidResult = validator.ValidResult

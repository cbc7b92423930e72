package checkout.error

typealias ModelParseException = exceptions.ModelParseException

package checkout.exception

typealias ModelParseException = exceptions.ModelParseException

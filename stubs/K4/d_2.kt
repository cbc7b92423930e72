package K4

/** The Adyen Checkout SDK's model serialization exception under its shrunk name: the project's own ModelParseException. */
typealias d_2 = exceptions.ModelParseException

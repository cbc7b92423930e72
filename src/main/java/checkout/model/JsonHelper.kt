package checkout.model

typealias JsonHelper = serialization.SerializationUtils

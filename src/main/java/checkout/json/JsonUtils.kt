package checkout.json

typealias JsonUtils = json.JsonUtils

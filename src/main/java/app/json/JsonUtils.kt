package app.json

typealias JsonUtils = json.JsonUtils

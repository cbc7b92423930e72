package exceptions

import org.json.JSONException

/** Thrown when a model cannot be read from or written to JSON; names the model's class. */
class ModelParseException(
    modelClass: Class<*>,
    cause: JSONException,
) : RuntimeException("Unexpected exception while parsing ${modelClass.simpleName}", cause)

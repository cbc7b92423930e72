/*
 * Adapts a PaymentDetailsParser to convert single models and lists between JSON and
 * BaseParcelable. Every method returns null for null input, and the deserializers cast the
 * parser's result to the caller's type R without a check.
 */
package serialization

import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser
import org.json.JSONArray
import org.json.JSONObject

/** Reads and writes nested models and lists of models through their serializers; null stays null. */
object SerializationUtils {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <R : BaseParcelable> deserializeObject(jsonObject: JSONObject?, serializer: PaymentDetailsParser): R? =
        jsonObject?.let { serializer.fromJson(it) as R }

    @JvmStatic
    fun serializeObject(modelObject: BaseParcelable?, serializer: PaymentDetailsParser): JSONObject? =
        modelObject?.let { serializer.toJson(it) }

    /**
     * Maps elements in index order; an element that is not a JSON object makes getJSONObject throw
     * JSONException.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <R : BaseParcelable> deserializeList(jsonArray: JSONArray?, serializer: PaymentDetailsParser): List<R>? =
        jsonArray?.let { array -> (0 until array.length()).map { serializer.fromJson(array.getJSONObject(it)) as R } }

    @JvmStatic
    fun serializeList(models: List<BaseParcelable>?, serializer: PaymentDetailsParser): JSONArray? =
        models?.let { list -> JSONArray().apply { list.forEach { put(serializer.toJson(it)) } } }
}

/*
 * Each reader tests isNull first and only then calls the typed getter, so that getter's coercion
 * rules apply; getString and optString just call getStringOrNull.
 */
package json

import org.json.JSONObject

/** Reads optional values from a JSON object: an absent key or a JSON null gives null. */
object JsonUtils {

    /**
     * getString turns a non-string value into text, so 5 gives "5".
     */
    @JvmStatic
    fun getStringOrNull(key: String, jsonObject: JSONObject): String? =
        if (jsonObject.isNull(key)) null else jsonObject.getString(key)

    @JvmStatic
    fun getString(key: String, jsonObject: JSONObject): String? = getStringOrNull(key, jsonObject)

    @JvmStatic
    fun optString(key: String, jsonObject: JSONObject): String? = getStringOrNull(key, jsonObject)

    /**
     * A present value that cannot become an int, such as "abc", throws JSONException.
     */
    @JvmStatic
    fun optInteger(key: String, jsonObject: JSONObject): Int? =
        if (jsonObject.isNull(key)) null else jsonObject.getInt(key)

    @JvmStatic
    fun getBooleanOrNull(key: String, jsonObject: JSONObject): Boolean? =
        if (jsonObject.isNull(key)) null else jsonObject.getBoolean(key)
}

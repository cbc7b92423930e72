package Wc;

import json.JsonUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Adyen Checkout SDK's JSON reading helpers (JsonUtils). */
public final class v0_2 {

    private v0_2() {
    }

    /** The string under key, or null when the key is missing or JSON null. */
    public static String y(String key, JSONObject json) throws JSONException {
        return JsonUtils.getStringOrNull(key, json);
    }

    /** The boolean under key, or null when the key is missing or JSON null. */
    public static Boolean q(String key, JSONObject json) throws JSONException {
        return JsonUtils.getBooleanOrNull(key, json);
    }

    /** The strings of the array under key, or null when there is no array. */
    public static List<String> H(String key, JSONObject json) throws JSONException {
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            return null;
        }
        List<String> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }
}

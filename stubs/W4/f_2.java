package W4;

import org.json.JSONArray;

import java.util.List;

/** Stand-in for the Adyen Checkout SDK's JSON writing helpers (JsonUtils). */
public final class f_2 {

    private f_2() {
    }

    /** The strings as a JSON array, or null for a null list. */
    public static JSONArray u(List<String> list) {
        return list == null ? null : new JSONArray(list);
    }
}

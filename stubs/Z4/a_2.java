package Z4;

import checkout.parser.BaseParcelable;
import checkout.parser.PaymentDetailsParser;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A merged class (shrunk name): the Adyen Checkout SDK's model helpers (ModelUtils), which read and
 * write nested models and lists through their serializers (null stays null), and the Branch SDK's
 * test-mode flag (b).
 */
public final class a_2 {

    /** Whether the Branch SDK runs in test mode. */
    public static boolean b;

    private a_2() {
    }

    /** The model that serializer reads from json, or null for a null json. */
    public static <T extends BaseParcelable> T n(JSONObject json, PaymentDetailsParser serializer) {
        return serialization.SerializationUtils.deserializeObject(json, serializer);
    }

    public static <T extends BaseParcelable> List<T> o(JSONArray array, PaymentDetailsParser serializer) {
        return serialization.SerializationUtils.deserializeList(array, serializer);
    }

    public static JSONObject D(BaseParcelable model, PaymentDetailsParser serializer) {
        return serialization.SerializationUtils.serializeObject(model, serializer);
    }

    public static JSONArray E(List<? extends BaseParcelable> models, PaymentDetailsParser serializer) {
        return serialization.SerializationUtils.serializeList(models, serializer);
    }
}

package Z4;

import checkout.parser.BaseParcelable;
import checkout.parser.PaymentDetailsParser;

import org.json.JSONObject;

/** Stand-in for the Adyen Checkout SDK's model helpers (ModelUtils). */
public final class a_2 {

    private a_2() {
    }

    /** The model that serializer reads from json, or null for a null json. */
    public static BaseParcelable n(JSONObject json, PaymentDetailsParser serializer) {
        return serialization.SerializationUtils.deserializeObject(json, serializer);
    }
}

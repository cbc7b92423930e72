package K4;

import org.json.JSONException;

/** Stand-in for the Adyen Checkout SDK's model serialization exception. */
public class d_2 extends RuntimeException {

    public d_2(Class<?> modelClass, JSONException cause) {
        super("Could not convert " + modelClass.getName() + " to or from JSON", cause);
    }
}

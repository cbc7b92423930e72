/*
 * Converts payment state objects to and from JSON, with fromJson and toJson as the two directions.
 */
package checkout.parser;

import org.json.JSONObject;

public interface PaymentDetailsParser {

    BaseParcelable fromJson(JSONObject json);

    JSONObject toJson(BaseParcelable paymentComponentState);
}

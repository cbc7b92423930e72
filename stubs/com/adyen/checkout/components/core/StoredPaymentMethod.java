package com.adyen.checkout.components.core;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import checkout.parser.BaseParcelable;
import checkout.parser.PaymentDetailsParser;
import exceptions.ModelParseException;
import json.JsonUtils;

/** Stand-in for the Adyen Checkout SDK's StoredPaymentMethod model, which is not served here. */
public class StoredPaymentMethod extends BaseParcelable {

    public String type;
    public String id;
    public String name;

    /**
     * Only type, id and name go through JSON here, whereas the SDK's StoredPaymentMethod also
     * carries fields such as brand, lastFour and the expiry dates.
     */
    public static final PaymentDetailsParser SERIALIZER = new PaymentDetailsParser() {
        @Override
        public BaseParcelable fromJson(JSONObject json) {
            StoredPaymentMethod model = new StoredPaymentMethod();
            model.type = JsonUtils.getStringOrNull("type", json);
            model.id = JsonUtils.getStringOrNull("id", json);
            model.name = JsonUtils.getStringOrNull("name", json);
            return model;
        }

        @Override
        public JSONObject toJson(BaseParcelable paymentComponentState) {
            StoredPaymentMethod model = (StoredPaymentMethod) paymentComponentState;
            try {
                return new JSONObject()
                        .putOpt("type", model.type)
                        .putOpt("id", model.id)
                        .putOpt("name", model.name);
            } catch (JSONException e) {
                throw new ModelParseException(StoredPaymentMethod.class, e);
            }
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(SERIALIZER.toJson(this).toString());
    }
}

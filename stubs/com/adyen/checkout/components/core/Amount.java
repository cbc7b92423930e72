package com.adyen.checkout.components.core;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import checkout.parser.BaseParcelable;
import checkout.parser.PaymentDetailsParser;
import exceptions.ModelParseException;
import json.JsonUtils;

/** Stand-in for the Adyen Checkout SDK's Amount model, which is not served here. */
public class Amount extends BaseParcelable {

    public String currency;
    public long value;

    public static final PaymentDetailsParser SERIALIZER = new PaymentDetailsParser() {
        @Override
        public BaseParcelable fromJson(JSONObject json) {
            Amount amount = new Amount();
            amount.currency = JsonUtils.getStringOrNull("currency", json);
            amount.value = json.optLong("value");
            return amount;
        }

        @Override
        public JSONObject toJson(BaseParcelable paymentComponentState) {
            Amount amount = (Amount) paymentComponentState;
            try {
                return new JSONObject().putOpt("currency", amount.currency).put("value", amount.value);
            } catch (JSONException e) {
                throw new ModelParseException(Amount.class, e);
            }
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currency);
        dest.writeLong(value);
    }
}

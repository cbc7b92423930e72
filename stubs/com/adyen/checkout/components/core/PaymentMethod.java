package com.adyen.checkout.components.core;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import checkout.parser.BaseParcelable;
import checkout.parser.PaymentDetailsParser;
import exceptions.ModelParseException;
import json.JsonUtils;

/** Stand-in for the Adyen Checkout SDK's PaymentMethod model, which is not served here. */
public class PaymentMethod extends BaseParcelable {

    public String type;
    public String name;

    public static final PaymentDetailsParser SERIALIZER = new PaymentDetailsParser() {
        @Override
        public BaseParcelable fromJson(JSONObject json) {
            PaymentMethod model = new PaymentMethod();
            model.type = JsonUtils.getStringOrNull("type", json);
            model.name = JsonUtils.getStringOrNull("name", json);
            return model;
        }

        @Override
        public JSONObject toJson(BaseParcelable paymentComponentState) {
            PaymentMethod model = (PaymentMethod) paymentComponentState;
            try {
                return new JSONObject()
                        .putOpt("type", model.type)
                        .putOpt("name", model.name);
            } catch (JSONException e) {
                throw new ModelParseException(PaymentMethod.class, e);
            }
        }
    };

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(SERIALIZER.toJson(this).toString());
    }
}

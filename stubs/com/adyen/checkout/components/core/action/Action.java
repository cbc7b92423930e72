package com.adyen.checkout.components.core.action;

import android.os.Parcel;

import checkout.parser.BaseParcelable;
import checkout.parser.PaymentDetailsParser;
import exceptions.ModelParseException;
import json.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Adyen Checkout SDK's Action: the payment data it carries; SERIALIZER reads and writes it. */
public class Action extends BaseParcelable {
    private final String paymentData;

    public static final PaymentDetailsParser SERIALIZER = new PaymentDetailsParser() {
        @Override
        public BaseParcelable fromJson(JSONObject json) {
            // Always builds a plain Action, unlike the SDK, whose serializer picks the subclass
            // from the type field.
            return new Action(JsonUtils.getStringOrNull("paymentData", json));
        }

        @Override
        public JSONObject toJson(BaseParcelable model) {
            try {
                return new JSONObject().putOpt("paymentData", ((Action) model).paymentData);
            } catch (JSONException e) {
                throw new ModelParseException(Action.class, e);
            }
        }
    };

    public Action(String paymentData) {
        this.paymentData = paymentData;
    }

    public String getPaymentData() {
        return paymentData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(paymentData);
    }
}

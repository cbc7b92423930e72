/* Stand-in for the Braze SDK's attribution data model. Each method gives the log message for its value. */
package com.braze.models.outgoing;

public class AttributionData {
    public static String a(org.json.JSONException value) {
        return "Could not write attribution data: " + value;
    }
}

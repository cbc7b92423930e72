package com.braze.models.outgoing;

/** Stand-in for the Braze SDK's AttributionData; each call returns a text of its name and arguments. */
public class AttributionData {
    public static String a(org.json.JSONException x) { return "AttributionData.a(" + x + ")"; }
}

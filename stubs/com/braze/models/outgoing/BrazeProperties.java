package com.braze.models.outgoing;

/** Stand-in for the Braze SDK's event properties; each call returns a text of its name and arguments. */
public class BrazeProperties {
    public static String d(String x) { return "BrazeProperties.d(" + x + ")"; }
}

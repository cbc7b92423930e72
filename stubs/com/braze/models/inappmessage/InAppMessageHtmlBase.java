package com.braze.models.inappmessage;

/** Stand-in for the Braze SDK's HTML in-app message; each call returns a text of its name and arguments. */
public class InAppMessageHtmlBase {
    public static String n(String x) { return "InAppMessageHtmlBase.n(" + x + ")"; }
}

package com.braze.models;

/** Stand-in for a Braze SDK model helper; each call returns a text of its name and arguments. */
public class h_2 {
    public static String a(Object x, org.json.JSONArray y) { return "h_2.a(" + x + ", " + y + ")"; }
}

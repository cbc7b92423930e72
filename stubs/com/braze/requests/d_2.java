package com.braze.requests;

/** Stand-in for a Braze SDK request; each call returns a text of its name and arguments. */
public class d_2 {
    public static String a(d_2 x, org.json.JSONObject y) { return "d_2.a(" + x + ", " + y + ")"; }
    public static String a(d_2 x, org.json.JSONArray y) { return "d_2.a(" + x + ", " + y + ")"; }
    public static String a(d_2 x, com.braze.models.response.m_2 y) { return "d_2.a(" + x + ", " + y + ")"; }
}

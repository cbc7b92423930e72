package com.braze.models.inappmessage;

/** Stand-in for a Braze SDK in-app message helper; each call returns a text of its name and arguments. */
public class b_2 {
    public static String a(String x) { return "b_2.a(" + x + ")"; }
}

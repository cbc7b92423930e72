package com.braze.requests.framework;

/** Stand-in for a Braze SDK request framework helper; each call returns a text of its name and arguments. */
public class b_2 {
    public static String a(h_2 x) { return "b_2.a(" + x + ")"; }
}

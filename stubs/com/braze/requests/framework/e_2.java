package com.braze.requests.framework;

/** Stand-in for a Braze SDK request framework helper; each call returns a text of its name and arguments. */
public class e_2 {
    public static String a(g_2 x) { return "e_2.a(" + x + ")"; }
}

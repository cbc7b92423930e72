package com.braze.managers;

/** Stand-in for a Braze SDK manager; each call returns a text of its name and arguments. */
public class b0_2 {
    public static String a(String x, b0_2 y) { return "b0_2.a(" + x + ", " + y + ")"; }
    public static String b(String x) { return "b0_2.b(" + x + ")"; }
}

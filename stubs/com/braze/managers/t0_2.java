package com.braze.managers;

/** Stand-in for a Braze SDK manager; each call returns a text of its name and arguments. */
public class t0_2 {
    public static String a(java.util.List<?> x, java.util.ArrayList<?> y) { return "t0_2.a(" + x + ", " + y + ")"; }
    public static String b(String x) { return "t0_2.b(" + x + ")"; }
}

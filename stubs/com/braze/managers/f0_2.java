package com.braze.managers;

/** Stand-in for a Braze SDK manager; each call returns a text of its name and arguments. */
public class f0_2 {
    public static String b(String x) { return "f0_2.b(" + x + ")"; }
    public static String e(String x) { return "f0_2.e(" + x + ")"; }
}

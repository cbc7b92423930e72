package com.braze.managers;

/** Stand-in for a Braze SDK manager; each call returns a text of its name and arguments. */
public class f_2 {
    public static String a(String x) { return "f_2.a(" + x + ")"; }
    public static String a(String x, android.view.View y) { return "f_2.a(" + x + ", " + y + ")"; }
    public static String a(c_2 x, String y) { return "f_2.a(" + x + ", " + y + ")"; }
}

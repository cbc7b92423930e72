package com.braze.managers;

/** Stand-in for a Braze SDK manager; each call returns a text of its name and arguments. */
public class b0_2 {
    public static String a(String x, b0_2 y) { return "b0_2.a(" + x + ", " + y + ")"; }
    public static String b(String x) { return "b0_2.b(" + x + ")"; }
    public static String a(com.braze.models.dust.d_2 x) { return "b0_2.a(" + x + ")"; }
    public static String b(com.braze.models.dust.e_2 x) { return "b0_2.b(" + x + ")"; }
}

package com.braze.managers;

/** Stand-in for a Braze SDK manager; each call returns a text of its name and arguments. */
public class g0_2 {
    public static String b(String x) { return "g0_2.b(" + x + ")"; }
    public static String d(String x) { return "g0_2.d(" + x + ")"; }
    public static String a(com.google.android.gms.tasks.Task<?> x) { return "g0_2.a(" + x + ")"; }
}

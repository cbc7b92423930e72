package com.braze.managers;

/** Stand-in for a Braze SDK manager; each call returns a text of its name and arguments. */
public class q0_2 {
    public static String b(String x) { return "q0_2.b(" + x + ")"; }
    public static String a(com.braze.models.push.a_2 x) { return "q0_2.a(" + x + ")"; }
}

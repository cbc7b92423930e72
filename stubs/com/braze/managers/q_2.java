package com.braze.managers;

/** Stand-in for a Braze SDK manager; each call returns a text of its name and arguments. */
public class q_2 {
    public static String a(q_2 x, com.braze.models.k_2 y) { return "q_2.a(" + x + ", " + y + ")"; }
    public static String b(String x) { return "q_2.b(" + x + ")"; }
}

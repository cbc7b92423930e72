package com.braze.managers;

/** Stand-in for a Braze SDK manager; each call returns a text of its name and arguments. */
public class b1_2 {
    public static String a(com.braze.events.internal.t_2 x, x0_2 y) { return "b1_2.a(" + x + ", " + y + ")"; }
    public static String a(x0_2 x) { return "b1_2.a(" + x + ")"; }
    public static String a(com.braze.events.internal.t_2 x) { return "b1_2.a(" + x + ")"; }
}

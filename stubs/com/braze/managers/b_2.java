package com.braze.managers;

/** Stand-in for a Braze SDK manager; each call returns a text of its name and arguments. */
public class b_2 {
    public static String a(b_2 x) { return "b_2.a(" + x + ")"; }
}

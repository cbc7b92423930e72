package com.braze.managers;

/** Stand-in for a Braze SDK manager; each call returns a text of its name and arguments. */
public class v_2 {
    public static String a(v_2 x) { return "v_2.a(" + x + ")"; }
}

package com.braze.managers;

/** Stand-in for a Braze SDK manager; each call returns a text of its name and arguments. */
public class w_2 {
    public static String a(String x) { return "w_2.a(" + x + ")"; }
}

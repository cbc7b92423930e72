package com.braze.managers;

/** Stand-in for a Braze SDK manager; each call returns a text of its name and arguments. */
public class c0_2 {
    public static String a(java.util.LinkedHashSet<String> x) { return "c0_2.a(" + x + ")"; }
}

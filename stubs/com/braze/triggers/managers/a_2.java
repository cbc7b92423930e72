package com.braze.triggers.managers;

/** Stand-in for a Braze SDK trigger manager; each call returns a text of its name and arguments. */
public class a_2 {
    public static String a(java.io.File x) { return "a_2.a(" + x + ")"; }
}

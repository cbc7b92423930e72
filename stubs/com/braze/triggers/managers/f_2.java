package com.braze.triggers.managers;

/** Stand-in for a Braze SDK trigger manager helper; each call returns a text of its name and arguments. */
public class f_2 {
    public static String a(java.util.LinkedHashMap x) { return "f_2.a(" + x + ")"; }
}

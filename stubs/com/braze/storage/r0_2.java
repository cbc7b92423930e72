package com.braze.storage;

/** Stand-in for a storage helper of the Braze SDK; each call returns a text of its name and arguments. */
public class r0_2 {
    public static String a(String x) { return "r0_2.a(" + x + ")"; }
}

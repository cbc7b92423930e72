package com.braze.storage;

/** Stand-in for a storage helper of the Braze SDK; each call returns a text of its name and arguments. */
public class z_2 {
    public static String a(provider.ValueProvider x, Object y) { return "z_2.a(" + x + ", " + y + ")"; }
    public static String a(provider.ValueProvider x) { return "z_2.a(" + x + ")"; }
}

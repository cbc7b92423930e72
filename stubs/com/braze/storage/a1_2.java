package com.braze.storage;

/** Stand-in for a storage helper of the Braze SDK; each call returns a text of its name and arguments. */
public class a1_2 {
    public static String b() { return "a1_2.b()"; }
    public static String b(String x) { return "a1_2.b(" + x + ")"; }
}

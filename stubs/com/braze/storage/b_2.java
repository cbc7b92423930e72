package com.braze.storage;

/** Stand-in for a storage helper of the Braze SDK; each call returns a text of its name and arguments. */
public class b_2 {
    public static String a(b_2 x) { return "b_2.a(" + x + ")"; }
    public static String b(b_2 x) { return "b_2.b(" + x + ")"; }
    public static String b(Object x, boolean y) { return "b_2.b(" + x + ", " + y + ")"; }
    public static String b() { return "b_2.b()"; }
}

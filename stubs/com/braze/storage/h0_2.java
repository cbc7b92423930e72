package com.braze.storage;

/** Stand-in for a storage helper of the Braze SDK; each call returns a text of its name and arguments. */
public class h0_2 {
    public static String a(Object x, provider.ValueProvider y) { return "h0_2.a(" + x + ", " + y + ")"; }
    public static String b(Object x, provider.ValueProvider y) { return "h0_2.b(" + x + ", " + y + ")"; }
}

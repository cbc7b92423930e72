package com.braze.storage;

/** Stand-in for a storage helper of the Braze SDK; each call returns a text of its name and arguments. */
public class t_2 {
    public static String a(provider.ValueProvider x) { return "t_2.a(" + x + ")"; }
    public static String b(provider.ValueProvider x) { return "t_2.b(" + x + ")"; }
}

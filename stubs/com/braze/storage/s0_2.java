package com.braze.storage;

/** Stand-in for a storage helper of the Braze SDK; each call returns a text of its name and arguments. */
public class s0_2 {
    public static String a(String x) { return "s0_2.a(" + x + ")"; }
    public static String a() { return "s0_2.a()"; }
    public static String b() { return "s0_2.b()"; }
    public static String d() { return "s0_2.d()"; }
}

package com.braze.storage;

/** Stand-in for a storage helper of the Braze SDK; each call returns a text of its name and arguments. */
public class o1_2 {
    public static String a(String x) { return "o1_2.a(" + x + ")"; }
    public static String d() { return "o1_2.d()"; }
    public static String e() { return "o1_2.e()"; }
    public static String f() { return "o1_2.f()"; }
    public static String i() { return "o1_2.i()"; }
    public static String k() { return "o1_2.k()"; }
}

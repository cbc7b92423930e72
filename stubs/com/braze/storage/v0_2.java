package com.braze.storage;

/** Stand-in for a storage helper of the Braze SDK; each call returns a text of its name and arguments. */
public class v0_2 {
    public static String a(String x) { return "v0_2.a(" + x + ")"; }
    public static String b(String x) { return "v0_2.b(" + x + ")"; }
    public static String c(String x) { return "v0_2.c(" + x + ")"; }
    public static String d(String x) { return "v0_2.d(" + x + ")"; }
    public static String e(String x) { return "v0_2.e(" + x + ")"; }
    public static String f(String x) { return "v0_2.f(" + x + ")"; }
    public static String a() { return "v0_2.a()"; }
    public static String b() { return "v0_2.b()"; }
    public static String c() { return "v0_2.c()"; }
}

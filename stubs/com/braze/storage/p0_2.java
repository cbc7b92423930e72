package com.braze.storage;

/** Stand-in for a storage helper of the Braze SDK; each call returns a text of its name and arguments. */
public class p0_2 {
    public static String a() { return "p0_2.a()"; }
    public static String b() { return "p0_2.b()"; }
    public static String d() { return "p0_2.d()"; }
    public static String e() { return "p0_2.e()"; }
}

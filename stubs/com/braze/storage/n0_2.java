package com.braze.storage;

/** Stand-in for a storage helper of the Braze SDK; each call returns a text of its name and arguments. */
public class n0_2 {
    public static String a() { return "n0_2.a()"; }
    public static String b() { return "n0_2.b()"; }
    public static String c() { return "n0_2.c()"; }
    public static String d() { return "n0_2.d()"; }
}

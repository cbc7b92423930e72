package com.braze.storage;

/** Stand-in for a storage helper of the Braze SDK; each call returns a text of its name and arguments. */
public class l1_2 {
    public static String a() { return "l1_2.a()"; }
    public static String b() { return "l1_2.b()"; }
    public static String d() { return "l1_2.d()"; }
}

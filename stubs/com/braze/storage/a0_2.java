package com.braze.storage;

/** Stand-in for a storage helper of the Braze SDK; each call returns a text of its name and arguments. */
public class a0_2 {
    public static String a() { return "a0_2.a()"; }
    public static String b() { return "a0_2.b()"; }
}

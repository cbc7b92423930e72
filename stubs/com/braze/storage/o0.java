package com.braze.storage;

/** Stand-in for a storage helper of the Braze SDK; each call returns a text of its name and arguments. */
public class o0 {
    public static String d() { return "o0.d()"; }
    public static String f() { return "o0.f()"; }
    public static String h() { return "o0.h()"; }
    public static String i() { return "o0.i()"; }
    public static String j() { return "o0.j()"; }
}

package com.braze.support;

/** Stand-in for the Braze SDK's file utilities; each call returns a text of its name and arguments. */
public class BrazeFileUtils {
    public static String f() { return "BrazeFileUtils.f()"; }
    public static String i() { return "BrazeFileUtils.i()"; }
    public static String k() { return "BrazeFileUtils.k()"; }
    public static String l() { return "BrazeFileUtils.l()"; }
}

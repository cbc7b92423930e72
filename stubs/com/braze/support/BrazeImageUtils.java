package com.braze.support;

/** Stand-in for the Braze SDK's image utilities; each call returns a text of its name and arguments. */
public class BrazeImageUtils {
    public static String a() { return "BrazeImageUtils.a()"; }
    public static String e() { return "BrazeImageUtils.e()"; }
    public static String n() { return "BrazeImageUtils.n()"; }
    public static String o() { return "BrazeImageUtils.o()"; }
    public static String u() { return "BrazeImageUtils.u()"; }
    public static String w() { return "BrazeImageUtils.w()"; }
    public static String c(android.net.Uri x) { return "BrazeImageUtils.c(" + x + ")"; }
    public static String i(android.net.Uri x) { return "BrazeImageUtils.i(" + x + ")"; }
    public static String k(android.net.Uri x) { return "BrazeImageUtils.k(" + x + ")"; }
}

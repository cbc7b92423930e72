package com.braze.managers;

/** Stand-in for a Braze SDK manager; each call returns a text of its name and arguments. */
public class i_2 {
    public static String a(String x, com.braze.models.Banner y) { return "i_2.a(" + x + ", " + y + ")"; }
    public static String a(i_2 x, java.util.List<?> y) { return "i_2.a(" + x + ", " + y + ")"; }
    public static String b(String x) { return "i_2.b(" + x + ")"; }
    public static String c(String x) { return "i_2.c(" + x + ")"; }
    public static String d(String x) { return "i_2.d(" + x + ")"; }
    public static String e(String x) { return "i_2.e(" + x + ")"; }
    public static String g(String x) { return "i_2.g(" + x + ")"; }
    public static String h(String x) { return "i_2.h(" + x + ")"; }
    public static String a(i_2 x) { return "i_2.a(" + x + ")"; }
}

package com.braze.managers;

/** Stand-in for a Braze SDK manager; each call returns a text of its name and arguments. */
public class m_2 {
    public static String a(m_2 x, String y) { return "m_2.a(" + x + ", " + y + ")"; }
    public static String b(String x) { return "m_2.b(" + x + ")"; }
    public static String c(String x) { return "m_2.c(" + x + ")"; }
    public static String d(String x) { return "m_2.d(" + x + ")"; }
}

package com.braze.storage;

/** Stand-in for a storage helper of the Braze SDK; each call returns a text of its name and arguments. */
public class l_2 {
    public static String b() { return "l_2.b()"; }
    public static String d() { return "l_2.d()"; }
    public static String e() { return "l_2.e()"; }
    public static String c(String x) { return "l_2.c(" + x + ")"; }
    public static String d(String x) { return "l_2.d(" + x + ")"; }
    public static String e(String x) { return "l_2.e(" + x + ")"; }
    public static String g(String x) { return "l_2.g(" + x + ")"; }
    public static String h(String x) { return "l_2.h(" + x + ")"; }
    public static String j(String x) { return "l_2.j(" + x + ")"; }
    public static String k(String x) { return "l_2.k(" + x + ")"; }
    public static String l(String x) { return "l_2.l(" + x + ")"; }
    public static String m(String x) { return "l_2.m(" + x + ")"; }
    public static String n(String x) { return "l_2.n(" + x + ")"; }
    public static String o(String x) { return "l_2.o(" + x + ")"; }
    public static String p(String x) { return "l_2.p(" + x + ")"; }
    public static String a(kotlin.jvm.internal.B_2 x) { return "l_2.a(" + x + ")"; }
}

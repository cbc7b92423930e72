package com.braze.storage;

/** Stand-in for a storage helper of the Braze SDK; each call returns a text of its name and arguments. */
public class j1_2 {
    public static String b() { return "j1_2.b()"; }
    public static String c() { return "j1_2.c()"; }
    public static String h() { return "j1_2.h()"; }
    public static String x() { return "j1_2.x()"; }
    public static String N() { return "j1_2.N()"; }
    public static String O() { return "j1_2.O()"; }
    public static String P() { return "j1_2.P()"; }
    public static String Q() { return "j1_2.Q()"; }
    public static String R() { return "j1_2.R()"; }
    public static String S() { return "j1_2.S()"; }
    public static String a(String x, String y) { return "j1_2.a(" + x + ", " + y + ")"; }
}

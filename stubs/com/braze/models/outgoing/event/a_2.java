package com.braze.models.outgoing.event;

/** Stand-in for a Braze SDK outgoing event helper; each call returns a text of its name and arguments. */
public class a_2 {
    public static String b(String x, com.braze.enums.f_2 y) { return "a_2.b(" + x + ", " + y + ")"; }
    public static String b(String x, String[] y) { return "a_2.b(" + x + ", " + java.util.Arrays.toString(y) + ")"; }
    public static String d(String x) { return "a_2.d(" + x + ")"; }
    public static String f(String x) { return "a_2.f(" + x + ")"; }
    public static String j(String x) { return "a_2.j(" + x + ")"; }
    public static String b(com.braze.models.q_2 x) { return "a_2.b(" + x + ")"; }
}

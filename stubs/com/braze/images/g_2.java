package com.braze.images;

/** Stand-in for a Braze SDK image helper; each call returns a text of its name and arguments. */
public class g_2 {
    public static String a(String x) { return "g_2.a(" + x + ")"; }
}

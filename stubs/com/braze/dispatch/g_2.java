package com.braze.dispatch;

/** Stand-in for a Braze SDK dispatch helper; each call returns a text of its name and arguments. */
public class g_2 {
    public static String a(com.braze.storage.c1_2 x) { return "g_2.a(" + x + ")"; }
}

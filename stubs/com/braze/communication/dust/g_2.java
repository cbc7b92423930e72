package com.braze.communication.dust;

/** Stand-in for a Braze SDK dust helper; each call returns a text of its name and arguments. */
public class g_2 {
    public static String a(kotlin.jvm.internal.B_2 x) { return "g_2.a(" + x + ")"; }
}

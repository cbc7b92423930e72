package com.braze.communication.dust;

/** Stand-in for a Braze SDK dust helper; each call returns a text of its name and arguments. */
public class h_2 {
    public static String a(kotlin.jvm.internal.B_2 x) { return "h_2.a(" + x + ")"; }
    public static String b(kotlin.jvm.internal.B_2 x) { return "h_2.b(" + x + ")"; }
    public static String a(kotlin.jvm.internal.B_2 x, kotlin.jvm.internal.B_2 y) { return "h_2.a(" + x + ", " + y + ")"; }
}

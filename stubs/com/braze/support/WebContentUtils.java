package com.braze.support;

/** Stand-in for the Braze SDK's web content utilities; each call returns a text of its name and arguments. */
public class WebContentUtils {
    public static String b(kotlin.jvm.internal.B_2 x) { return "WebContentUtils.b(" + x + ")"; }
    public static String i(kotlin.jvm.internal.B_2 x) { return "WebContentUtils.i(" + x + ")"; }
}

package com.braze.ui.support;

/** Stand-in for the Braze SDK's URI utilities; each call returns a text of its name and arguments. */
public class UriUtils {
    public static String b(kotlin.jvm.internal.B_2 x) { return "UriUtils.b(" + x + ")"; }
    public static String c(kotlin.jvm.internal.B_2 x) { return "UriUtils.c(" + x + ")"; }
}

package com.braze.support;

/** Stand-in for the Braze SDK's validation utilities; each call returns a text of its name and arguments. */
public class ValidationUtils {
    public static String e(kotlin.jvm.internal.B_2 x) { return "ValidationUtils.e(" + x + ")"; }
}

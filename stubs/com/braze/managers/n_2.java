package com.braze.managers;

/** Stand-in for a Braze SDK manager; each call returns a text of its name and arguments. */
public class n_2 {
    public static String a(kotlin.jvm.internal.B_2 x) { return "n_2.a(" + x + ")"; }
}

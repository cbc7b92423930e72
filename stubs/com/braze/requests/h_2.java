package com.braze.requests;

/** Stand-in for a Braze SDK request helper; each call returns a text of its name and arguments. */
public class h_2 {
    public static String a(n_2 x) { return "h_2.a(" + x + ")"; }
}

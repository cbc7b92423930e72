package com.braze.events;

/** Stand-in for a Braze SDK event helper; each call returns a text of its name and arguments. */
public class a_2 {
    public static String a(e_2 x) { return "a_2.a(" + x + ")"; }
}

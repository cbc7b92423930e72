package com.braze.events;

/** Stand-in for an event helper of the Braze SDK; each call returns a text of its name and arguments. */
public class b_2 {
    public static String a(Class<?> x, java.util.HashSet<?> y) { return "b_2.a(" + x + ", " + y + ")"; }
}

package com.braze.requests.framework.queue;

/** Stand-in for a Braze SDK request queue helper; each call returns a text of its name and arguments. */
public class c_2 {
    public static String a(com.braze.requests.f_2 x, com.braze.requests.framework.h_2 y) { return "c_2.a(" + x + ", " + y + ")"; }
}

package com.braze.models.outgoing;

/** Stand-in for a Braze SDK outgoing model; each call returns a text of its name and arguments. */
public class g_2 {
    public static String a(com.braze.enums.DeviceKey x) { return "g_2.a(" + x + ")"; }
}

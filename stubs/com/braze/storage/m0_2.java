package com.braze.storage;

/** Stand-in for a storage helper of the Braze SDK; each call returns a text of its name and arguments. */
public class m0_2 {
    public static String b() { return "m0_2.b()"; }
}

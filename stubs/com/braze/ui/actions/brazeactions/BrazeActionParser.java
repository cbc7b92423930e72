package com.braze.ui.actions.brazeactions;

/** Stand-in for the Braze SDK's action parser; each call returns a text of its name and arguments. */
public class BrazeActionParser {
    public static String f(android.net.Uri x) { return "BrazeActionParser.f(" + x + ")"; }
    public static String g(android.net.Uri x) { return "BrazeActionParser.g(" + x + ")"; }
    public static String i(android.net.Uri x) { return "BrazeActionParser.i(" + x + ")"; }
}

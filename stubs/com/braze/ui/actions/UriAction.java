package com.braze.ui.actions;

/** Stand-in for the Braze SDK's URI action; each call returns a text of its name and arguments. */
public class UriAction {
    public static String i(android.net.Uri x) { return "UriAction.i(" + x + ")"; }
}

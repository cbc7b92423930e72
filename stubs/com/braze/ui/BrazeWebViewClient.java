package com.braze.ui;

/** Stand-in for the Braze SDK's web view client; each call returns a text of its name and arguments. */
public class BrazeWebViewClient {
    public static String b(android.net.Uri x) { return "BrazeWebViewClient.b(" + x + ")"; }
    public static String g(android.net.Uri x) { return "BrazeWebViewClient.g(" + x + ")"; }
}

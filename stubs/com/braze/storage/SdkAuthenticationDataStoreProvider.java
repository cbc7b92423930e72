package com.braze.storage;

/** Stand-in for the Braze SDK's SdkAuthenticationDataStoreProvider; each call returns a text of its name and arguments. */
public class SdkAuthenticationDataStoreProvider {
    public static String d(SdkAuthenticationDataStoreProvider x, String y) { return "SdkAuthenticationDataStoreProvider.d(" + x + ", " + y + ")"; }
}

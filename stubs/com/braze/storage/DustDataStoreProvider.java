package com.braze.storage;

/** Stand-in for the Braze SDK's DustDataStoreProvider; each call returns a text of its name and arguments. */
public class DustDataStoreProvider {
    public static String d(DustDataStoreProvider x, String y) { return "DustDataStoreProvider.d(" + x + ", " + y + ")"; }
}

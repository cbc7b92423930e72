package com.braze.storage;

/** Stand-in for the Braze SDK's BannersDataStoreProvider; each call returns a text of its name and arguments. */
public class BannersDataStoreProvider {
    public static String d(BannersDataStoreProvider x, String y) { return "BannersDataStoreProvider.d(" + x + ", " + y + ")"; }
    public static final class Companion {
        public static String b(String x, Boolean y) { return "BannersDataStoreProvider.Companion.b(" + x + ", " + y + ")"; }
    }
}

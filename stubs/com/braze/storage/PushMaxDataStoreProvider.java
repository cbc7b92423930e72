package com.braze.storage;

/** Stand-in for the Braze SDK's PushMaxDataStoreProvider; each call returns a text of its name and arguments. */
public class PushMaxDataStoreProvider {
    public static String d(PushMaxDataStoreProvider x, String y) { return "PushMaxDataStoreProvider.d(" + x + ", " + y + ")"; }
    public static final class Companion {
        public static String a(String x, Long y) { return "PushMaxDataStoreProvider.Companion.a(" + x + ", " + y + ")"; }
        public static String c(java.util.LinkedHashMap x) { return "PushMaxDataStoreProvider.Companion.c(" + x + ")"; }
    }
}

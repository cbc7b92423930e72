package com.braze.storage;

/** Stand-in for the Braze SDK's TriggerDataStoreProvider; each call returns a text of its name and arguments. */
public class TriggerDataStoreProvider {
    public static String d(TriggerDataStoreProvider x, String y) { return "TriggerDataStoreProvider.d(" + x + ", " + y + ")"; }
    public static final class Companion {
        public static String d() { return "TriggerDataStoreProvider.Companion.d()"; }
        public static String c() { return "TriggerDataStoreProvider.Companion.c()"; }
        public static String j() { return "TriggerDataStoreProvider.Companion.j()"; }
        public static String b(String x) { return "TriggerDataStoreProvider.Companion.b(" + x + ")"; }
        public static String f(String x) { return "TriggerDataStoreProvider.Companion.f(" + x + ")"; }
    }
}

package com.braze.storage;

/** Stand-in for the Braze SDK's PushDeliveryDataStoreProvider; each call returns a text of its name and arguments. */
public class PushDeliveryDataStoreProvider {
    public static final class Companion {
        public static String b(String x, Long y) { return "PushDeliveryDataStoreProvider.Companion.b(" + x + ", " + y + ")"; }
        public static String d(java.util.LinkedHashMap x) { return "PushDeliveryDataStoreProvider.Companion.d(" + x + ")"; }
    }
}

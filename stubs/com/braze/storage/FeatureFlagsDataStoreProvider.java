package com.braze.storage;

/** Stand-in for the Braze SDK's FeatureFlagsDataStoreProvider; each call returns a text of its name and arguments. */
public class FeatureFlagsDataStoreProvider {
    public static final class Companion {
        public static String g(String x, Boolean y) { return "FeatureFlagsDataStoreProvider.Companion.g(" + x + ", " + y + ")"; }
        public static String f(String x) { return "FeatureFlagsDataStoreProvider.Companion.f(" + x + ")"; }
        public static String i(String x) { return "FeatureFlagsDataStoreProvider.Companion.i(" + x + ")"; }
    }
}

package com.braze.storage;

/** Stand-in for the Braze SDK's data store provider; each call returns a text of its name and arguments. */
public class DataStoreProvider {
    public static String a(com.braze.enums.DataStoreKey x, Object y) { return "DataStoreProvider.a(" + x + ", " + y + ")"; }
    public static String b(com.braze.enums.DataStoreKey x, boolean y) { return "DataStoreProvider.b(" + x + ", " + y + ")"; }
    public static String c(com.braze.enums.DataStoreKey x, Object y) { return "DataStoreProvider.c(" + x + ", " + y + ")"; }
}

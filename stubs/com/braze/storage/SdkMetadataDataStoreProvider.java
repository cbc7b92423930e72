package com.braze.storage;

/** Stand-in for the Braze SDK's SdkMetadataDataStoreProvider; each call returns a text of its name and arguments. */
public class SdkMetadataDataStoreProvider {
    public static String d(SdkMetadataDataStoreProvider x, String y) { return "SdkMetadataDataStoreProvider.d(" + x + ", " + y + ")"; }
}

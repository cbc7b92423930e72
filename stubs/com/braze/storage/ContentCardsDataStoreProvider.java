package com.braze.storage;

/** Stand-in for the Braze SDK's ContentCardsDataStoreProvider; each call returns a text of its name and arguments. */
public class ContentCardsDataStoreProvider {
    public static String d(ContentCardsDataStoreProvider x, String y) { return "ContentCardsDataStoreProvider.d(" + x + ", " + y + ")"; }
}

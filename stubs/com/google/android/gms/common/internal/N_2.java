package com.google.android.gms.common.internal;

/** Stand-in for Google Play services' shrunk Preconditions. */
public final class N_2 {
    private N_2() {}

    /** checkNotNull. */
    public static <T> T h(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}

package com.google.android.gms.internal.measurement;

/** Stand-in for a Google Play services measurement flag holder: each flag returns the value it holds. */
public final class zzrb {

    /**
     * Fixed until set; Play services reads configuration.
     */
    public static Object zzb = "";

    private zzrb() {
    }

    public static Object zzb() {
        return zzb;
    }
}

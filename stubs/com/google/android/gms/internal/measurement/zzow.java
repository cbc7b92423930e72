package com.google.android.gms.internal.measurement;

/** Stand-in for a Google Play services measurement flag holder: each flag returns the value it holds. */
public final class zzow {

    /**
     * Fixed until set; Play services reads configuration.
     */
    public static Object zza = "";

    private zzow() {
    }

    public static Object zza() {
        return zza;
    }
}

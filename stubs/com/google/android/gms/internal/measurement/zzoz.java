package com.google.android.gms.internal.measurement;

/** Stand-in for a Google Play services measurement flag holder: returns the value it holds. */
public final class zzoz {

    /**
     * Fixed until set; Play services reads configuration.
     */
    public static String zza = "";

    private zzoz() {
    }

    public static String zza() {
        return zza;
    }
}

package com.google.android.gms.internal.measurement;

/** Stand-in for a Google Play services measurement flag holder: returns the value it holds. */
public final class zzpi {

    /**
     * Fixed until set; Play services reads configuration.
     */
    public static boolean zza;

    private zzpi() {
    }

    public static boolean zza() {
        return zza;
    }
}

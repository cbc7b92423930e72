package com.google.android.gms.internal.measurement;

/** Stand-in for a Google Play services measurement flag holder: each flag returns the value it holds. */
public final class zzpu {

    /**
     * Fixed until set; Play services reads configuration.
     */
    public static long zzb;

    private zzpu() {
    }

    public static long zzb() {
        return zzb;
    }
}

package com.google.android.gms.internal.measurement;

/** Stand-in for a Google Play services measurement flag holder: each flag returns the value it holds. */
public final class zzqm {

    /**
     * Fixed until set; Play services reads configuration.
     */
    public static boolean zzf;

    private zzqm() {
    }

    public static boolean zzf() {
        return zzf;
    }
}

package com.google.android.gms.internal.measurement;

/** Stand-in for a Google Play services measurement flag holder: each flag returns the value it holds. */
public final class zzqp {

    public static boolean zzg;

    public static long zzh;

    private zzqp() {
    }

    public static boolean zzg() {
        return zzg;
    }

    public static long zzh() {
        return zzh;
    }
}

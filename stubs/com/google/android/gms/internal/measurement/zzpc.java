package com.google.android.gms.internal.measurement;

/** Stand-in for a Google Play services measurement flag holder: each flag returns the value it holds. */
public final class zzpc {

    public static String zzA = "";

    public static String zzf = "";

    public static String zzh = "";

    public static String zzg = "";

    public static long zzaj;

    public static long zzar;

    private zzpc() {
    }

    public static String zzA() {
        return zzA;
    }

    public static String zzf() {
        return zzf;
    }

    public static String zzh() {
        return zzh;
    }

    public static String zzg() {
        return zzg;
    }

    public static long zzaj() {
        return zzaj;
    }

    public static long zzar() {
        return zzar;
    }
}

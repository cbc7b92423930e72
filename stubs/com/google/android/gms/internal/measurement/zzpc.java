package com.google.android.gms.internal.measurement;

/** Stand-in for a Google Play services measurement flag holder: each flag returns the value it holds. */
public final class zzpc {

    public static String zzA = "";

    public static String zzf = "";

    public static String zzh = "";

    public static String zzg = "";

    public static long zzaj;

    public static long zzar;

    public static long zzl;

    public static long zzT;

    public static long zzI;

    public static long zzag;

    public static long zzae;

    public static long zzab;

    public static long zzai;

    public static long zzam;

    public static long zzan;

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

    public static long zzl() {
        return zzl;
    }

    public static long zzT() {
        return zzT;
    }

    public static long zzI() {
        return zzI;
    }

    public static long zzag() {
        return zzag;
    }

    public static long zzae() {
        return zzae;
    }

    public static long zzab() {
        return zzab;
    }

    public static long zzai() {
        return zzai;
    }

    public static long zzam() {
        return zzam;
    }

    public static long zzan() {
        return zzan;
    }
}

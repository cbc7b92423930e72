package com.google.android.gms.internal.measurement;

/**
 * Stand-in for Google Play services measurement's flag accessor of this name, which is not served
 * here. Each method returns its flag's built-in default; nothing overrides the defaults.
 */
public final class zzpc {

    private zzpc() {
    }

    public static long zzl() {
        return 100L;
    }

    public static long zzT() {
        return 1000L;
    }

    public static long zzI() {
        return 3600000L;
    }

    public static long zzag() {
        return 500L;
    }

    public static long zzae() {
        return 60000L;
    }

    public static long zzab() {
        return 10L;
    }

    public static long zzai() {
        return 5L;
    }

    public static long zzam() {
        return 20L;
    }

    public static long zzan() {
        return 30L;
    }
}

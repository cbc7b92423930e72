package com.google.android.gms.internal.measurement;

/**
 * Stand-in for Google Play services measurement's flag accessor of this name, which is not served
 * here. Each method returns its flag's built-in default; nothing overrides the defaults.
 */
public final class zzpu {

    private zzpu() {
    }

    public static long zzb() {
        return 7L;
    }
}

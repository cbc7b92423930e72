package com.google.android.gms.internal.mlkit_common;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for ML Kit's shrunk library-version lookup: zzb gives the version kept for a library name (null when none). */
public final class zzss {

    public static final Map<String, Object> versions = new HashMap<>();

    private zzss() {
    }

    public static Object zzb(String libraryName) {
        return versions.get(libraryName);
    }
}

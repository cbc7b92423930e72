// Stand-in for Google Play services' internal Handler of Firebase Auth: a Handler on a Looper.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Handler;
import android.os.Looper;

public class zze extends Handler {

    public zze(Looper looper) {
        super(looper);
    }
}

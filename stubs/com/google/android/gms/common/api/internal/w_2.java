package com.google.android.gms.common.api.internal;

/** Stand-in for Google Play services' shrunk RemoteCall: runs a call on a client, completing a task source. */
public interface w_2 {
    void accept(Object client, Object taskSource);
}

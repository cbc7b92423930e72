package com.google.android.gms.internal.base;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Google Play services' shrunk parcel helpers. */
public class zac {
    /** Writes a binder interface (or null) as a strong binder. */
    public static void zad(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Writes a presence flag, then the parcelable's contents when present. */
    public static void zac(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}

/*
 * Sends one-way binder calls: zaa starts a parcel with the interface token, the caller writes the
 * arguments, and zac sends and recycles it.
 */
package gmsservice

import android.os.IBinder
import android.os.Parcel

/** Proxy of a remote service interface [descriptor] reached through [remote]. */
class ServiceProxy(
    private val remote: IBinder,
    private val descriptor: String,
) {
    /** A parcel for a call, starting with the interface token. */
    fun zaa(): Parcel =
        Parcel.obtain().also { it.writeInterfaceToken(descriptor) }

    /** Sends the call [code] with [data], one way, and recycles the parcel. */
    fun zac(
        code: Int,
        data: Parcel,
    ) {
        try {
            // One-way with no reply parcel, so the call does not wait for the remote side.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            // Recycles even when transact throws, so the parcel must not be used after zac.
            data.recycle()
        }
    }
}

/*
 * A binder that the remote service calls back on; it is its own IInterface binder and turns each
 * transaction into the completion of the task source.
 */
package gmsservice

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * The binder a service calls back with its result: a status code (0 is success), then the result
 * text. It completes [source] with it.
 */
class TaskResultCallback(
    @JvmField val kind: Int,
    @JvmField val source: TaskCompletionSource<*>,
) : Binder(),
    IInterface {
    override fun asBinder(): IBinder = this

    override fun onTransact(
        code: Int,
        data: Parcel,
        reply: Parcel?,
        flags: Int,
    ): Boolean {
        // The transaction code is not checked; every call is read as a status, then on success a
        // string.
        val status = data.readInt()
        @Suppress("UNCHECKED_CAST")
        val target = source as TaskCompletionSource<Any?>
        if (status == 0) {
            target.setResult(data.readString())
        } else {
            // Any non-zero status fails the task with an Exception that names it, for example
            // "status 8".
            target.setException(Exception("Service call failed with status $status"))
        }
        // Returning true reports the transaction as handled.
        return true
    }
}

/*
 * writeToParcel writes only the JSON string, which may be null; describeContents returns 0 because
 * no file descriptors are carried.
 */
package walletrequest

import android.os.Parcel
import android.os.Parcelable

/** A Google Pay request, carried as its JSON text. */
class WalletRequest(
    @JvmField val json: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(json)
    }
}

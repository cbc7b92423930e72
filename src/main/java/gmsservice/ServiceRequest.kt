/*
 * Writes only the JSON string to the parcel, so a reader gets back one string, possibly null.
 */
package gmsservice

import android.os.Parcel
import android.os.Parcelable

/** A request sent to a Google Play service, carried as its JSON text. */
class ServiceRequest(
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

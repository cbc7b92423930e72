package G9

import android.net.Uri

/** Stand-in for the Facebook SDK's Profile: the user's id, names and links. */
data class L_2(
    @JvmField val id: String?,
    @JvmField val firstName: String?,
    @JvmField val middleName: String?,
    @JvmField val lastName: String?,
    @JvmField val name: String?,
    @JvmField val linkUri: Uri?,
    @JvmField val pictureUri: Uri?,
)

package D

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.net.Uri

/**
 * A merged class of the Adyen and Material SDKs (shrunk name): the base of the card component's
 * address params (Z7.*), with the custom tab launcher (y: opens the link in an app that can view
 * it, if any) and Material's colour-state-list reader (l).
 */
abstract class c_2 {
    companion object {
        @JvmStatic
        fun y(context: Context, uri: Uri): Boolean {
            val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (intent.resolveActivity(context.packageManager) == null) return false
            context.startActivity(intent)
            return true
        }

        @JvmStatic
        fun l(context: Context, attributes: TypedArray, index: Int): ColorStateList? =
            if (attributes.hasValue(index)) attributes.getColorStateList(index) else null
    }
}

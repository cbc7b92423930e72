package D

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Stand-in for the Adyen SDK's custom tab launcher (shrunk name): opens the link in an app that can view it, if any. */
object c_2 {
    fun y(context: Context, uri: Uri): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) == null) return false
        context.startActivity(intent)
        return true
    }
}

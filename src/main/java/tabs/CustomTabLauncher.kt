/*
 * Finds the services that answer the Custom Tabs action, then sends a view intent pinned to the
 * first service's package, with a session extra attached.
 */
package tabs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/** Opens a URI in a Custom Tab of a browser that offers the Custom Tabs service. */
object CustomTabLauncher {

    /** Returns false when no browser offers Custom Tabs or none opens the URI. */
    @JvmStatic
    fun launch(context: Context, uri: Uri): Boolean {
        val services = context.packageManager
            .queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0)
        if (services.isEmpty()) {
            return false
        }
        val session = Bundle()
        // The Custom Tabs protocol treats the mere presence of this key as a Custom Tab request,
        // even when the binder is null.
        session.putBinder("android.support.customtabs.extra.SESSION", null)
        // NEW_TASK is needed because context may not be an Activity.
        val intent = Intent(Intent.ACTION_VIEW, uri)
            .setPackage(services[0].serviceInfo.packageName)
            .putExtras(session)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}

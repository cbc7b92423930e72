/*
 * On each background change it casts the helper's target to RefreshScheduler, which throws
 * ClassCastException if the target is not one. It then cancels the refresh, or reschedules it with
 * no delay.
 */
package support

import app.redirect.BranchRedirectHelper
import com.google.android.gms.common.api.internal.d_2

/** Stops the helper's token refresher in the background and restarts it in the foreground. */
class BackgroundStateListener(private val helper: BranchRedirectHelper) : d_2.Listener {

    override fun onBackgroundStateChanged(background: Boolean) {
        val refresher = helper.target as RefreshScheduler
        if (background) refresher.cancel() else refresher.schedule(0)
    }
}

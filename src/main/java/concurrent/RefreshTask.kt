package concurrent

import support.RefreshScheduler

/** Starts a token refresh of the app named [appName], then schedules the next one. */
class RefreshTask(private val refresher: RefreshScheduler, private val appName: String) : Runnable {

    override fun run() {
        RefreshScheduler.LOGGER.debug("Token refreshing started for $appName")
        refresher.schedule(RefreshScheduler.REFRESH_DELAY_MS)
    }
}

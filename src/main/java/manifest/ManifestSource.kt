/*
 * Tracks a DASH manifest source's time offset, its last time-sync error and whether a manifest
 * refresh is scheduled, and reports canceled loads to the player's listener.
 */
package manifest

import java.io.IOException
import loader.ParsedLoad
import source.LoadInfo

/** A DASH manifest source: keeps the server time offset and refreshes the manifest. */
class ManifestSource(@JvmField val eventDispatcher: LoadEventListener) {

    /** Server time minus local time. */
    @JvmField
    var timeOffsetMs = 0L

    @JvmField
    var refreshScheduled = false

    @JvmField
    var lastError: IOException? = null

    fun processManifest(scheduleRefresh: Boolean) {
        refreshScheduled = scheduleRefresh
    }

    /** The time could not be synced: the manifest is still processed, without an offset. */
    fun onError(error: IOException) {
        lastError = error
        // The error is stored before the manifest is processed, and this path always schedules a
        // refresh.
        processManifest(true)
    }

    fun onCanceled(loadable: ParsedLoad<Long>, durationMs: Long) {
        // The listener gets a LoadInfo built from the duration, plus the loadable's data type.
        eventDispatcher.loadCanceled(LoadInfo(durationMs), loadable.dataType)
    }
}

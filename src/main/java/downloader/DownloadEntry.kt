/*
 * Keeps a download's flags and uri: start ignores calls while one is in progress, and otherwise
 * resets released.
 */
package downloader

import android.net.Uri

/** One download: started from a uri unless one is already in progress, and released when done. */
class DownloadEntry {
    @JvmField
    var inProgress = false

    @JvmField
    var released = false

    @JvmField
    var uri: Uri? = null

    fun start(uri: Uri) {
        if (inProgress) return
        inProgress = true
        released = false
        this.uri = uri
    }

    /**
     * Without cancel, inProgress stays true, so later start calls are still ignored.
     */
    fun release(cancel: Boolean) {
        if (cancel) inProgress = false
        released = true
    }
}

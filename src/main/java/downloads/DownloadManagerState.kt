/*
 * Gives the manager one registry whose map accepts any keys and values, null included.
 */
package downloads

/** The download manager's state: its entries by request key. */
class DownloadManagerState {
    @JvmField
    val registry = DownloadRegistry()
}

class DownloadRegistry {
    @JvmField
    val entries: MutableMap<Any?, Any?> = HashMap()
}

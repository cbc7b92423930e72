/*
 * adGroupIndex defaults to -1, which means "not an ad", and isAd tests exactly that value.
 */
package source

/** Identifies a media period: its key in the timeline and, for an inserted (ad) period, its group. */
data class MediaPeriodId(@JvmField val key: Any?, @JvmField val adGroupIndex: Int = -1) {
    fun isAd(): Boolean = adGroupIndex != -1
}

/*
 * The two shopper actions that an analytics event can record: a submit or a download.
 */
package analytics

/** What the shopper did that an analytics event records. */
enum class AnalyticsAction {
    SUBMIT,
    DOWNLOAD,
}

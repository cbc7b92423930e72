package consent

/** The consent types whose status is kept. */
enum class ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
}

package consent

/** The consent types whose status is kept. */
enum class SpringBackAnimation {
    AD_STORAGE,
    ANALYTICS_STORAGE,
}

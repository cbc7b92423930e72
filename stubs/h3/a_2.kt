package h3

/** Stand-in for the Twint SDK's result codes (shrunk name). */
enum class a_2 {
    TW_B_SUCCESS,
    TW_B_ERROR,
    TW_B_APP_NOT_INSTALLED,
}

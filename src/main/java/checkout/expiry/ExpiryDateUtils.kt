package checkout.expiry

import java.util.Calendar

object ExpiryDateUtils {

    const val MAX_YEARS_AHEAD = 30

    private val FORMAT = Regex("""(\d{2})/(\d{2})""")

    /** Reads "MM/YY" (a two-digit year in this century) and checks it against [now]. */
    @JvmStatic
    fun parse(text: String, now: Calendar): ExpiryResult {
        val match = FORMAT.matchEntire(text.trim()) ?: return ExpiryFormatResult
        val month = match.groupValues[1].toInt()
        if (month !in 1..12) {
            return ExpiryFormatResult
        }
        val year = now.get(Calendar.YEAR) / 100 * 100 + match.groupValues[2].toInt()
        val monthsAhead = (year - now.get(Calendar.YEAR)) * 12 + (month - 1 - now.get(Calendar.MONTH))
        return when {
            monthsAhead < 0 -> ExpiryPastResult
            monthsAhead > MAX_YEARS_AHEAD * 12 -> ExpiryFutureResult
            else -> ExpiryValid
        }
    }
}

package checkout.expiry

/** The outcome of reading a card expiry date. */
sealed class ExpiryResult

object ExpiryValid : ExpiryResult()

sealed class ExpiryErrorResult : ExpiryResult()

/** Not "MM/YY" with a month from 1 to 12. */
object ExpiryFormatResult : ExpiryErrorResult()

/** Before the current month. */
object ExpiryPastResult : ExpiryErrorResult()

/** More than ExpiryDateUtils.MAX_YEARS_AHEAD years ahead. */
object ExpiryFutureResult : ExpiryErrorResult()

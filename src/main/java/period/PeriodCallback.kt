/*
 * A CompositePeriod reports through these calls that it is prepared or wants to keep loading.
 */
package period

/** The player's callback of a CompositePeriod. */
interface PeriodCallback {

    fun onPrepared(period: CompositePeriod)

    fun onContinueLoadingRequested(period: CompositePeriod)
}

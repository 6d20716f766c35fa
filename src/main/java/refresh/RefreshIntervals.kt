package refresh

import app.resources.AppConstants

/**
 * How often the radio schedule refetches its landing and moves its on-air programme: once a
 * minute (its tickers start at the next whole minute).
 */
object RefreshIntervals {
    fun autoRefreshMillis(): Long = AppConstants.oneMinuteMillis

    fun onAirUpdateMillis(): Long = AppConstants.oneMinuteMillis
}
